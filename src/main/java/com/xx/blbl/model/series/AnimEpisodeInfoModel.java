/*
 * Carries one episode record parsed by Gson, with each field bound to the JSON key named in its
 * SerializedName annotation. Keys missing from the JSON leave the initial values, so strings start
 * empty and numbers at 0, while an explicit JSON null replaces a string default with null. Gson
 * fills fields by reflection, so the null checks in the setters guard only code that calls them
 * directly. toString lists every field for logging, quoting the strings.
 */
package com.xx.blbl.model.series;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class AnimEpisodeInfoModel implements Serializable {

    @SerializedName("cover")
    private String cover = "";

    @SerializedName("duration")
    private long duration;

    @SerializedName("id")
    private long id;

    @SerializedName("index_show")
    private String index_show = "";

    @SerializedName("long_title")
    private String long_title = "";

    /**
     * Kept as the raw string from the JSON; nothing here parses it into a time value.
     */
    @SerializedName("pub_time")
    private String pub_time = "";

    @SerializedName("title")
    private String title = "";

    public final String getCover() {
        return this.cover;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getId() {
        return this.id;
    }

    public final String getIndex_show() {
        return this.index_show;
    }

    public final String getLong_title() {
        return this.long_title;
    }

    public final String getPub_time() {
        return this.pub_time;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCover(String cover) {
        Intrinsics.checkNotNull(cover, "<set-?>");
        this.cover = cover;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setIndex_show(String index_show) {
        Intrinsics.checkNotNull(index_show, "<set-?>");
        this.index_show = index_show;
    }

    public final void setLong_title(String long_title) {
        Intrinsics.checkNotNull(long_title, "<set-?>");
        this.long_title = long_title;
    }

    public final void setPub_time(String pub_time) {
        Intrinsics.checkNotNull(pub_time, "<set-?>");
        this.pub_time = pub_time;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNull(title, "<set-?>");
        this.title = title;
    }

    @Override
    public String toString() {
        // For example, an instance with id 5 and title "A" prints id=5 and title='A', with the
        // other fields at their defaults.
        return "AnimEpisodeInfoModel(cover='" + this.cover + "', duration=" + this.duration + ", id=" + this.id + ", index_show='" + this.index_show + "', long_title='" + this.long_title + "', pub_time='" + this.pub_time + "', title='" + this.title + "')";
    }
}
