package com.xx.blbl.model.series;

import com.xx.blbl.model.video.VideoModel;

import java.io.Serializable;

import s7.b_2;

/**
 * Serializable, so a non-null arc needs VideoModel to be serializable too.
 */
public final class UgcEpisodeModel implements Serializable {
    /**
     * No default; stays null until set, unlike the string fields.
     */
    @b_2("arc")
    private VideoModel arc;

    @b_2("aid")
    private long aid;

    /**
     * Starts as "" rather than null, though the setter still accepts null.
     */
    @b_2("bvid")
    private String bvid = "";

    /**
     * aid, cid and id are 0 when never set.
     */
    @b_2("cid")
    private long cid;

    @b_2("id")
    private long id;

    @b_2("title")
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
