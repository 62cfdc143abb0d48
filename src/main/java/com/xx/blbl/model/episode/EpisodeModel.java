/*
 * Describes one episode as Gson reads it from JSON: the numeric aid, cid and id, the bvid and vid
 * strings, titles, the cover, link, share and short-link strings, a publish time and a nested
 * BadgeInfoModel. Every String starts as "" and every long as 0, so a missing key yields an empty
 * or zero value. Only badge_info has no initializer and stays null when absent. The accessors only
 * store and return values; nothing is validated or derived.
 */
package com.xx.blbl.model.episode;

import com.xx.blbl.model.series.BadgeInfoModel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class EpisodeModel implements Serializable {
    /**
     * aid, cid and id are stored independently of each other; nothing here checks that they belong
     * together.
     */
    @SerializedName("aid")
    private long aid ;
    /**
     * Gson keeps these "" defaults only for absent keys; a key sent as JSON null sets the field to
     * null.
     */
    @SerializedName("badge")
    private String badge = "";
    @SerializedName("bvid")
    private String bvid = "";
    @SerializedName("cid")
    private long cid ;
    @SerializedName("cover")
    private String cover = "";
    @SerializedName("id")
    private long id ;
    @SerializedName("link")
    private String link = "";
    @SerializedName("long_title")
    private String long_title = "";
    /**
     * Kept exactly as received, with no unit conversion or range check applied here.
     */
    @SerializedName("pub_time")
    private long pub_time ;
    @SerializedName("share_url")
    private String share_url = "";
    @SerializedName("short_link")
    private String short_link = "";
    @SerializedName("subtitle")
    private String subtitle = "";
    @SerializedName("title")
    private String title = "";
    @SerializedName("vid")
    private String vid = "";
    /**
     * Unlike the String fields, this reference has no default, so getBadge_info returns null when
     * the response omits "badge_info"; check it before dereferencing.
     */
    @SerializedName("badge_info")
    private BadgeInfoModel badge_info ;
    public final long getAid() {
        return this.aid;
    }

    public final String getBadge() {
        return this.badge;
    }

    public final BadgeInfoModel getBadge_info() {
        return this.badge_info;
    }

    public final String getBvid() {
        return this.bvid;
    }

    public final long getCid() {
        return this.cid;
    }

    public final String getCover() {
        return this.cover;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getLong_title() {
        return this.long_title;
    }

    public final long getPub_time() {
        return this.pub_time;
    }

    public final String getShare_url() {
        return this.share_url;
    }

    public final String getShort_link() {
        return this.short_link;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVid() {
        return this.vid;
    }

    public final void setAid(long aid) {
        this.aid = aid;
    }

    public final void setBadge(String badge) {
        this.badge = badge;
    }

    public final void setBadge_info(BadgeInfoModel badge_info) {
        this.badge_info = badge_info;
    }

    public final void setBvid(String bvid) {
        this.bvid = bvid;
    }

    public final void setCid(long cid) {
        this.cid = cid;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setLong_title(String long_title) {
        this.long_title = long_title;
    }

    public final void setPub_time(long pub_time) {
        this.pub_time = pub_time;
    }

    public final void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public final void setShort_link(String short_link) {
        this.short_link = short_link;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setVid(String vid) {
        this.vid = vid;
    }
    /**
     * Covers every field except badge_info and quotes the strings, e.g. aid 1, cid 2 and title "t"
     * with the rest at defaults start "EpisodeModel(aid=1, badge='', bvid='', cid=2, ..." and end
     * with "title='t', vid='')".
     */
    @Override
    public String toString() {
        return "EpisodeModel(aid=" + this.aid + ", badge='" + this.badge + "', bvid='" + this.bvid + "', cid=" + this.cid + ", cover='" + this.cover + "', id=" + this.id + ", link='" + this.link + "', long_title='" + this.long_title + "', pub_time=" + this.pub_time + ", share_url='" + this.share_url + "', short_link='" + this.short_link + "', subtitle='" + this.subtitle + "', title='" + this.title + "', vid='" + this.vid + "')";
    }

}
