/*
 * Describes a media item read by Gson: a list of integer areas, a cover and a horizontal picture
 * as strings, and a media_id. areas starts null and stays null unless the JSON or setAreas
 * supplies a list, while the two strings start empty and their setters reject null.
 */
package com.xx.blbl.model.series;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class PgcMediaInfo implements Serializable {

    @SerializedName("areas")
    private List<Integer> areas;

    @SerializedName("cover")
    private String cover = "";

    @SerializedName("horizontal_picture")
    private String horizontal_picture = "";

    @SerializedName("media_id")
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

    /**
     * Stores the given list reference itself, so later changes made through the caller's list show
     * through getAreas.
     */
    public final void setAreas(List<Integer> areas) {
        this.areas = areas;
    }

    public final void setCover(String cover) {
        Intrinsics.checkNotNull(cover, "<set-?>");
        this.cover = cover;
    }

    public final void setHorizontal_picture(String horizontal_picture) {
        Intrinsics.checkNotNull(horizontal_picture, "<set-?>");
        this.horizontal_picture = horizontal_picture;
    }

    public final void setMedia_id(long media_id) {
        this.media_id = media_id;
    }
}
