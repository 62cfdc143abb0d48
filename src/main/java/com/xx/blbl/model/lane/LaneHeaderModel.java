package com.xx.blbl.model.lane;

import j8.KotlinIntrinsics;

import java.io.Serializable;

import s7.JsonField;

/**
 * Header entry of a lane. Both fields start as empty strings and their setters reject null.
 */
public final class LaneHeaderModel implements Serializable {

    @JsonField("title")
    private String title = "";
    @JsonField("url")
    private String url = "";

    @Override
    public String toString() {
        return "LaneHeadModel(title='" + this.title + "', url='" + this.url + "')";
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Null is rejected here, so this setter cannot undo the non-null default.
     */
    public final void setTitle(String title) {
        KotlinIntrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUrl(String url) {
        KotlinIntrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
