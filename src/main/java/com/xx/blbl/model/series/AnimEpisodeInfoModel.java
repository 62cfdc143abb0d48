package com.xx.blbl.model.series;

import runtime.KotlinIntrinsics;

import java.io.Serializable;

import json.JsonField;

/**
 * Serializable without a serialVersionUID, so adding, removing or retyping a field changes the
 * computed UID and older serialized copies will fail to load.
 */
public final class AnimEpisodeInfoModel implements Serializable {

    @JsonField("cover")
    private String cover = "";

    /**
     * Kept as a long with no unit fixed here; check the producer before converting it.
     */
    @JsonField("duration")
    private long duration;

    @JsonField("id")
    private long id;

    @JsonField("index_show")
    private String index_show = "";

    @JsonField("long_title")
    private String long_title = "";

    /**
     * Stored as the raw string; no date parsing happens in this class.
     */
    @JsonField("pub_time")
    private String pub_time = "";

    @JsonField("title")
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
        KotlinIntrinsics.checkNotNull(cover, "<set-?>");
        this.cover = cover;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setIndex_show(String index_show) {
        KotlinIntrinsics.checkNotNull(index_show, "<set-?>");
        this.index_show = index_show;
    }

    public final void setLong_title(String long_title) {
        KotlinIntrinsics.checkNotNull(long_title, "<set-?>");
        this.long_title = long_title;
    }

    public final void setPub_time(String pub_time) {
        KotlinIntrinsics.checkNotNull(pub_time, "<set-?>");
        this.pub_time = pub_time;
    }

    public final void setTitle(String title) {
        KotlinIntrinsics.checkNotNull(title, "<set-?>");
        this.title = title;
    }

    /**
     * String fields are wrapped in single quotes and numbers are not, so an empty title prints as
     * title=''.
     */
    @Override
    public String toString() {
        return "AnimEpisodeInfoModel(cover='" + this.cover + "', duration=" + this.duration + ", id=" + this.id + ", index_show='" + this.index_show + "', long_title='" + this.long_title + "', pub_time='" + this.pub_time + "', title='" + this.title + "')";
    }
}
