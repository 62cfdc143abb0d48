/*
 * Carries a video's numeric statistics as Gson parses them, one long per JSON key, with getters,
 * setters and a toString that prints every field. Nothing here computes or checks the values, so
 * callers get exactly what the JSON held.
 */
package com.xx.blbl.model.video;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable for Java object serialization; every field is a primitive long, so a missing key
 * reads as 0 and a real zero cannot be told apart from an absent value.
 */
public final class VideoStatModel implements Serializable {
    /**
     * Each SerializedName value is the JSON key Gson matches; long leaves room for counts beyond
     * the int limit of 2147483647.
     */
    @SerializedName("aid")
    private long aid;       // 视频AV号
    @SerializedName("view")
    private long view;      // 播放量
    @SerializedName("danmaku")
    private long danmaku;   // 弹幕数
    @SerializedName("reply")
    private long reply;     // 评论数
    @SerializedName("favorite")
    private long favorite;  // 收藏数
    @SerializedName("coin")
    private long coin;      // 投币数
    @SerializedName("share")
    private long share;     // 分享数
    @SerializedName("now_rank")
    private long now_rank;  // 当前排名
    @SerializedName("his_rank")
    private long his_rank;  // 历史排名
    @SerializedName("like")
    private long like;      // 点赞数
    @SerializedName("dislike")
    private long dislike;   // 点踩数

    /**
     * Getters and setters are plain field access with no validation, so a negative value passed to
     * a setter is kept as it is.
     */
    public final long getAid() {
        return this.aid;
    }

    public final long getCoin() {
        return this.coin;
    }

    public final long getDanmaku() {
        return this.danmaku;
    }

    public final long getDislike() {
        return this.dislike;
    }

    public final long getFavorite() {
        return this.favorite;
    }

    public final long getHis_rank() {
        return this.his_rank;
    }

    public final long getLike() {
        return this.like;
    }

    public final long getNow_rank() {
        return this.now_rank;
    }

    public final long getReply() {
        return this.reply;
    }

    public final long getShare() {
        return this.share;
    }

    public final long getView() {
        return this.view;
    }

    public final void setAid(long aid) {
        this.aid = aid;
    }

    public final void setCoin(long coin) {
        this.coin = coin;
    }

    public final void setDanmaku(long danmaku) {
        this.danmaku = danmaku;
    }

    public final void setDislike(long dislike) {
        this.dislike = dislike;
    }

    public final void setFavorite(long favorite) {
        this.favorite = favorite;
    }

    public final void setHis_rank(long his_rank) {
        this.his_rank = his_rank;
    }

    public final void setLike(long like) {
        this.like = like;
    }

    public final void setNow_rank(long now_rank) {
        this.now_rank = now_rank;
    }

    public final void setReply(long reply) {
        this.reply = reply;
    }

    public final void setShare(long share) {
        this.share = share;
    }

    public final void setView(long view) {
        this.view = view;
    }

    @Override
    public String toString() {
        // Plain concatenation gives one line such as VideoStatModel(aid=1, view=0, ...), with
        // fields in declaration order rather than the alphabetical order of the getters.
        return "VideoStatModel(aid=" + this.aid + ", view=" + this.view + ", danmaku=" + this.danmaku + ", reply=" + this.reply + ", favorite=" + this.favorite + ", coin=" + this.coin + ", share=" + this.share + ", now_rank=" + this.now_rank + ", his_rank=" + this.his_rank + ", like=" + this.like + ", dislike=" + this.dislike + ")";
    }
}
