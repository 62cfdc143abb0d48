/*
 * Holds one search result item as Gson reads it, with each field bound to a JSON key by
 * @SerializedName. One class serves every result type, so it carries the union of fields any type
 * may send. Keys a response leaves out keep their initial values: empty strings, zero numbers, or
 * null for badges and watched_show. Getters return fields as stored; String setters reject null,
 * while numeric and object setters store whatever they are given.
 */
package com.xx.blbl.model.search;

import com.xx.blbl.model.series.BadgeInfoModel;
import com.xx.blbl.ui.adapter.search.SearchLiveWatchedStat;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SearchItemModel implements Serializable {
    /**
     * Its type comes from the ui.adapter.search package; the field stays null when the key is
     * absent.
     */
    @SerializedName("watched_show")
    private SearchLiveWatchedStat watched_show;
    @SerializedName("cover")
    private String cover = "";
    /**
     * Held as long, so ids up to 2^63-1 parse; an int field would make Gson reject any value above
     * 2^31-1.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("media_id")
    private long media_id;
    @SerializedName("pgc_season_id")
    private long pgc_season_id;
    /**
     * The number is stored exactly as received; no unit conversion happens in this class.
     */
    @SerializedName("pubdate")
    private long pubdate;
    /**
     * season_type is the only int-typed number in this class; every other id or count is a long.
     */
    @SerializedName("season_type")
    private int season_type;
    @SerializedName("type")
    private String type = "";
    @SerializedName("author")
    private String author = "";
    /**
     * mid is a String, unlike the numeric id and aid, so code that compares it with a number has
     * to parse it first, and parsing the empty default fails.
     */
    @SerializedName("mid")
    private String mid = "";
    /**
     * The explicit 0 matches Java's default for long; other numbers such as danmaku and id rely on
     * that default with no initializer.
     */
    @SerializedName("online")
    private long online = 0;
    @SerializedName("usign")
    private String usign = "";
    /**
     * typeid and typename are separate strings, each set on its own; nothing here keeps them in
     * step.
     */
    @SerializedName("typeid")
    private String typeid = "";
    @SerializedName("typename")
    private String typename = "";
    @SerializedName("arcurl")
    private String arcurl = "";
    @SerializedName("aid")
    private long aid = 0;
    @SerializedName("bvid")
    private String bvid = "";
    @SerializedName("title")
    private String title = "";
    @SerializedName("pic")
    private String pic = "";
    @SerializedName("play")
    private long play = 0;
    @SerializedName("video_review")
    private long video_review = 0;
    @SerializedName("favorites")
    private long favorites = 0;
    @SerializedName("tag")
    private String tag = "";
    @SerializedName("review")
    private long review = 0;
    /**
     * duration and like arrive as strings, not numbers, so arithmetic on them needs parsing and a
     * fallback for the empty default.
     */
    @SerializedName("duration")
    private String duration = "";
    @SerializedName("like")
    private String like = "";
    @SerializedName("upic")
    private String upic = "";
    @SerializedName("uname")
    private String uname = "";
    @SerializedName("danmaku")
    private long danmaku;
    @SerializedName("index_show")
    private String index_show = "";
    /**
     * badges is the only list field and defaults to null rather than an empty list, so callers
     * must null-check it before iterating.
     */
    @SerializedName("badges")
    private java.util.List<BadgeInfoModel> badges = null;
    @SerializedName("roomid")
    private long roomid = 0;
    @SerializedName("desc")
    private String desc = "";

    /**
     * Builds a one-line dump of the fields in a fixed order; a newly added field appears only if
     * it is added here by hand.
     */
    @Override
    public String toString() {
        return "SearchItemModel(type='" + this.type + "', id=" + this.id + ", author='" + this.author + "', mid='" + this.mid + "', typeid=" + this.typeid + ", typename='" + this.typename + "', arcurl='" + this.arcurl + "', aid=" + this.aid + ", bvid='" + this.bvid + "', title='" + this.title + "', pic='" + this.pic + "', play=" + this.play + ", video_review=" + this.video_review + ", favorites=" + this.favorites + ", tag='" + this.tag + "', review=" + this.review + ", pubdate=" + this.pubdate + ", duration='" + this.duration + "', like='" + this.like + "', upic='" + this.upic + "', uname='" + this.uname + "', danmaku=" + this.danmaku + ", index_show='" + this.index_show + "', media_id=" + this.media_id + ", pgc_season_id=" + this.pgc_season_id + ", season_type=" + this.season_type + ", cover='" + this.cover + "', badges=" + this.badges + ", roomid=" + this.roomid + ", desc='" + this.desc + "', watched_show=" + this.watched_show + ")";
    }

    public final long getAid() {
        return this.aid;
    }

    public final String getArcurl() {
        return this.arcurl;
    }

    public final String getAuthor() {
        return this.author;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes are visible to every
     * holder of this item.
     */
    public final java.util.List<BadgeInfoModel> getBadges() {
        return this.badges;
    }

    public final String getBvid() {
        return this.bvid;
    }

    public final String getCover() {
        return this.cover;
    }

    public final long getDanmaku() {
        return this.danmaku;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final long getFavorites() {
        return this.favorites;
    }

    /**
     * id and aid come from separate keys; getId never falls back to aid when id is 0.
     */
    public final long getId() {
        return this.id;
    }

    public final String getIndex_show() {
        return this.index_show;
    }

    public final String getLike() {
        return this.like;
    }

    public final long getMedia_id() {
        return this.media_id;
    }

    public final String getMid() {
        return this.mid;
    }

    public final long getOnline() {
        return this.online;
    }

    public final long getPgc_season_id() {
        return this.pgc_season_id;
    }

    public final String getPic() {
        return this.pic;
    }

    public final long getPlay() {
        return this.play;
    }

    public final long getPubdate() {
        return this.pubdate;
    }

    public final long getReview() {
        return this.review;
    }

    public final long getRoomid() {
        return this.roomid;
    }

    public final int getSeason_type() {
        return this.season_type;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returns the item's own type key, which is separate from the result_type of the group that
     * contains the item.
     */
    public final String getType() {
        return this.type;
    }

    public final String getTypeid() {
        return this.typeid;
    }

    public final String getTypename() {
        return this.typename;
    }

    public final String getUname() {
        return this.uname;
    }

    public final String getUpic() {
        return this.upic;
    }

    public final String getUsign() {
        return this.usign;
    }

    public final long getVideo_review() {
        return this.video_review;
    }

    public final SearchLiveWatchedStat getWatched_show() {
        return this.watched_show;
    }

    /**
     * The numeric setters take any value, including zero and negatives, with no range check.
     */
    public final void setAid(long aid) {
        this.aid = aid;
    }

    /**
     * Each String setter throws on null through Kotlin's parameter check, so an empty string is
     * the way to clear a text field; Gson skips these checks because it writes fields
     * reflectively.
     */
    public final void setArcurl(String arcurl) {
        Intrinsics.checkNotNullParameter(arcurl, "<set-?>");
        this.arcurl = arcurl;
    }

    public final void setAuthor(String author) {
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    /**
     * Stores the caller's list without copying and accepts null.
     */
    public final void setBadges(java.util.List<BadgeInfoModel> badges) {
        this.badges = badges;
    }

    public final void setBvid(String bvid) {
        Intrinsics.checkNotNullParameter(bvid, "<set-?>");
        this.bvid = bvid;
    }

    public final void setCover(String cover) {
        Intrinsics.checkNotNullParameter(cover, "<set-?>");
        this.cover = cover;
    }

    public final void setDanmaku(long danmaku) {
        this.danmaku = danmaku;
    }

    public final void setDesc(String desc) {
        Intrinsics.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    public final void setDuration(String duration) {
        Intrinsics.checkNotNullParameter(duration, "<set-?>");
        this.duration = duration;
    }

    public final void setFavorites(long favorites) {
        this.favorites = favorites;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setIndex_show(String index_show) {
        Intrinsics.checkNotNullParameter(index_show, "<set-?>");
        this.index_show = index_show;
    }

    public final void setLike(String like) {
        Intrinsics.checkNotNullParameter(like, "<set-?>");
        this.like = like;
    }

    public final void setMedia_id(long media_id) {
        this.media_id = media_id;
    }

    public final void setMid(String mid) {
        Intrinsics.checkNotNullParameter(mid, "<set-?>");
        this.mid = mid;
    }

    public final void setOnline(long online) {
        this.online = online;
    }

    public final void setPgc_season_id(long pgc_season_id) {
        this.pgc_season_id = pgc_season_id;
    }

    public final void setPic(String pic) {
        Intrinsics.checkNotNullParameter(pic, "<set-?>");
        this.pic = pic;
    }

    public final void setPlay(long play) {
        this.play = play;
    }

    public final void setPubdate(long pubdate) {
        this.pubdate = pubdate;
    }

    public final void setReview(long review) {
        this.review = review;
    }

    public final void setRoomid(long roomid) {
        this.roomid = roomid;
    }

    public final void setSeason_type(int season_type) {
        this.season_type = season_type;
    }

    public final void setTag(String tag) {
        Intrinsics.checkNotNullParameter(tag, "<set-?>");
        this.tag = tag;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final void setTypeid(String typeid) {
        Intrinsics.checkNotNullParameter(typeid, "<set-?>");
        this.typeid = typeid;
    }

    public final void setTypename(String typename) {
        Intrinsics.checkNotNullParameter(typename, "<set-?>");
        this.typename = typename;
    }

    public final void setUname(String uname) {
        Intrinsics.checkNotNullParameter(uname, "<set-?>");
        this.uname = uname;
    }

    public final void setUpic(String upic) {
        Intrinsics.checkNotNullParameter(upic, "<set-?>");
        this.upic = upic;
    }

    public final void setUsign(String usign) {
        Intrinsics.checkNotNullParameter(usign, "<set-?>");
        this.usign = usign;
    }

    public final void setVideo_review(long video_review) {
        this.video_review = video_review;
    }

    /**
     * Accepts null, which returns the item to the state it has when the key is absent.
     */
    public final void setWatched_show(SearchLiveWatchedStat watched_show) {
        this.watched_show = watched_show;
    }
}
