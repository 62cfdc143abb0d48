/*
 * Holds one lane header as Gson reads it from the title and url keys. Both fields start as empty
 * strings, so a key missing from the JSON leaves "" rather than null.
 */
package com.xx.blbl.model.lane;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LaneHeaderModel implements Serializable {

    @SerializedName("title")
    private String title = "";
    @SerializedName("url")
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

    public final void setTitle(String title) {
        // Throws on null, so a value set through this setter keeps title non-null, though Gson
        // writes the field directly and skips this check.
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
