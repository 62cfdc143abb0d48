/*
 * Gson-mapped, serializable record of one episode inside a section. It holds the identifiers aid,
 * bvid, cid and id, a title, and an optional nested VideoModel in arc. UgcSectionModel holds lists
 * of these, and toString includes arc's own text.
 */
package com.xx.blbl.model.series;

import com.xx.blbl.model.video.VideoModel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class UgcEpisodeModel implements Serializable {
    /**
     * Null when the JSON has no arc object.
     */
    @SerializedName("arc")
    private VideoModel arc;

    @SerializedName("aid")
    private long aid;

    /**
     * Starts empty, so an absent key gives an empty string instead of null. An explicit JSON null
     * still overwrites it with null.
     */
    @SerializedName("bvid")
    private String bvid = "";

    @SerializedName("cid")
    private long cid;

    @SerializedName("id")
    private long id;

    /**
     * Same empty default and null behaviour as bvid.
     */
    @SerializedName("title")
    private String title = "";

    public final long getAid() {
        return this.aid;
    }

    public final VideoModel getArc() {
        return this.arc;
    }

    public final String getBvid() {
        return this.bvid;
    }

    public final long getCid() {
        return this.cid;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setAid(long aid) {
        this.aid = aid;
    }

    public final void setArc(VideoModel arc) {
        this.arc = arc;
    }

    public final void setBvid(String bvid) {
        this.bvid = bvid;
    }

    public final void setCid(long cid) {
        this.cid = cid;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public String toString() {
        return "UgcEpisodeModel(aid=" + this.aid + ", bvid='" + this.bvid + "', cid=" + this.cid + ", id=" + this.id + ", title='" + this.title + "', arc=" + this.arc + ')';
    }
}
