package com.xx.blbl.model.series;

import runtime.KotlinIntrinsics;

import java.io.Serializable;
import java.util.List;

import json.JsonField;

/**
 * No toString override, so logging an instance prints only the class name and hash.
 */
public final class PgcMediaInfo implements Serializable {

    /**
     * Null until set; unlike the string fields it has no empty default.
     */
    @JsonField("areas")
    private List<Integer> areas;

    @JsonField("cover")
    private String cover = "";

    /**
     * Separate from cover; nothing here substitutes one when the other is empty.
     */
    @JsonField("horizontal_picture")
    private String horizontal_picture = "";

    @JsonField("media_id")
    private long media_id;

    public final List<Integer> getAreas() {
        return this.areas;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getHorizontal_picture() {
        return this.horizontal_picture;
    }

    public final long getMedia_id() {
        return this.media_id;
    }

    public final void setAreas(List<Integer> areas) {
        this.areas = areas;
    }

    public final void setCover(String cover) {
        KotlinIntrinsics.checkNotNull(cover, "<set-?>");
        this.cover = cover;
    }

    public final void setHorizontal_picture(String horizontal_picture) {
        KotlinIntrinsics.checkNotNull(horizontal_picture, "<set-?>");
        this.horizontal_picture = horizontal_picture;
    }

    public final void setMedia_id(long media_id) {
        this.media_id = media_id;
    }
}
