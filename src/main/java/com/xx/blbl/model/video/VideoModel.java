/*
 * Gathers the decoded data for one video: long ids aid, cid and epid, strings such as title, desc,
 * bvid, cover, pic and first_frame, two publication numbers, and nested owner, stat, rights,
 * ugc_season, bangumi and pages objects. progress, sid and mediaId carry no SerializedName and can
 * be filled by callers through setters as well as by Gson. Each accessor touches one field
 * directly, so no link between fields is enforced.
 */
package com.xx.blbl.model.video;

import com.xx.blbl.model.series.UgcSeriesModel;
import com.xx.blbl.model.user.OwnerModel;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable with no serialVersionUID declared, so the JVM derives one from the class shape;
 * adding, removing or retyping a field changes it, and earlier serialized forms will not read
 * back. Serializing also walks every non-null nested object, so each nested type must be
 * Serializable too.
 */
public final class VideoModel implements Serializable {

    @SerializedName(value = "aid")
    private long aid;

    @SerializedName(value = "bangumi")
    private BangumiModel bangumi;

    @SerializedName(value = "cid")
    private long cid;

    @SerializedName(value = "duration")
    private long duration;

    @SerializedName(value = "owner")
    private OwnerModel owner;

    @SerializedName(value = "ugc_season")
    private UgcSeriesModel ugc_season;

    @SerializedName(value = "rights")
    private VideoRight rights;

    @SerializedName(value = "stat")
    private VideoStatModel stat;

    @SerializedName(value = "pub_time")
    private long pub_time;

    @SerializedName(value = "pubdate")
    private long pubdate;

    /**
     * Text fields start empty, so a missing key yields an empty string instead of null.
     */
    @SerializedName(value = "title")
    private String title = "";

    @SerializedName(value = "desc")
    private String desc = "";

    @SerializedName(value = "bvid")
    private String bvid = "";

    @SerializedName(value = "cover")
    private String cover = "";

    @SerializedName(value = "pic")
    private String pic = "";

    @SerializedName(value = "first_frame")
    private String first_frame = "";

    @SerializedName(value = "epid")
    private long epid;

    /**
     * No SerializedName, so Gson keys it by field name under the active naming policy; it starts
     * at 0, like sid.
     */
    private long progress;

    @SerializedName(value = "redirect_url")
    private String redirect_url = "";

    private long sid;

    @SerializedName(value = "pages")
    private ArrayList<VideoPvModel> pages;

    /**
     * Unannotated like progress and sid, and starting empty, so toString prints no null here
     * unless a caller stores one.
     */
    private String mediaId = "";

    public final long getAid() {
        return this.aid;
    }

    public final BangumiModel getBangumi() {
        return this.bangumi;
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

    public final String getDesc() {
        return this.desc;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final long getEpid() {
        return this.epid;
    }

    public final String getFirst_frame() {
        return this.first_frame;
    }

    public final String getMediaId() {
        return this.mediaId;
    }

    public final OwnerModel getOwner() {
        return this.owner;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes pages changes
     * this model; it is null when the JSON had no pages.
     */
    public final ArrayList<VideoPvModel> getPages() {
        return this.pages;
    }

    public final String getPic() {
        return this.pic;
    }

    public final long getProgress() {
        return this.progress;
    }

    public final long getPub_time() {
        return this.pub_time;
    }

    public final long getPubdate() {
        return this.pubdate;
    }

    public final String getRedirect_url() {
        return this.redirect_url;
    }

    public final VideoRight getRights() {
        return this.rights;
    }

    public final long getSid() {
        return this.sid;
    }

    public final VideoStatModel getStat() {
        return this.stat;
    }

    public final String getTitle() {
        return this.title;
    }

    public final UgcSeriesModel getUgc_season() {
        return this.ugc_season;
    }

    public final void setAid(long aid) {
        this.aid = aid;
    }

    public final void setBangumi(BangumiModel bangumi) {
        this.bangumi = bangumi;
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

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setEpid(long epid) {
        this.epid = epid;
    }

    public final void setFirst_frame(String first_frame) {
        this.first_frame = first_frame;
    }

    public final void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public final void setOwner(OwnerModel owner) {
        this.owner = owner;
    }

    public final void setPages(ArrayList<VideoPvModel> pages) {
        this.pages = pages;
    }

    public final void setPic(String pic) {
        this.pic = pic;
    }

    public final void setProgress(long progress) {
        this.progress = progress;
    }

    public final void setPub_time(long pub_time) {
        this.pub_time = pub_time;
    }

    public final void setPubdate(long pubdate) {
        this.pubdate = pubdate;
    }

    public final void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public final void setRights(VideoRight rights) {
        this.rights = rights;
    }

    public final void setSid(long sid) {
        this.sid = sid;
    }

    public final void setStat(VideoStatModel stat) {
        this.stat = stat;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUgc_season(UgcSeriesModel ugc_season) {
        this.ugc_season = ugc_season;
    }

    public String toString() {
        // Builds one string by concatenation, so a null nested object prints as null and each
        // non-null one expands through its own toString, including every page in the list.
        return "VideoModel(title='" + this.title + "', bvid='" + this.bvid + "', cid=" + this.cid + ", aid=" + this.aid + ", epid=" + this.epid + ", sid=" + this.sid + ", mediaId='" + this.mediaId + "', pic='" + this.pic + "', cover='" + this.cover + "', pubdate=" + this.pubdate + ", pub_time=" + this.pub_time + ", desc='" + this.desc + "', duration=" + this.duration + ", redirect_url='" + this.redirect_url + "', owner=" + this.owner + ", stat=" + this.stat + ", pages=" + this.pages + ", bangumi=" + this.bangumi + ", first_frame='" + this.first_frame + "', progress=" + this.progress + ", ugc_season=" + this.ugc_season + ", rights=" + this.rights + ")";
    }
}
