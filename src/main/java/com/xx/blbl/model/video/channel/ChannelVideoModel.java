/*
 * Models one video entry of a channel listing as Gson maps it from JSON, keeping ids, names,
 * cover, duration and counts behind getters and setters, plus a toString. Text fields start as
 * empty strings, so an entry whose JSON lacks a key still returns "" rather than null from that
 * getter.
 */
package com.xx.blbl.model.video.channel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit no-argument constructor, so the field initializers
 * run first; a key present with a JSON null still overwrites a String field with null, and the
 * setters accept null as well.
 */
public final class ChannelVideoModel implements Serializable {
    /**
     * author_id is a String while id is a long, so comparing the two needs a conversion.
     */
    @SerializedName("author_id")
    private String author_id = "";      // 作者ID
    @SerializedName("author_name")
    private String author_name = "";  // 作者名称
    @SerializedName("bvid")
    private String bvid = "";           // 视频bvid
    @SerializedName("cover")
    private String cover = "";           // 视频封面
    /**
     * danmaku and id are read as numbers, while like_count, view_count and duration keep the text
     * the JSON sent; nothing here parses them into numbers.
     */
    @SerializedName("danmaku")
    private long danmaku;            // 弹幕数
    @SerializedName("duration")
    private String duration = "";       // 视频时长
    @SerializedName("id")
    private long id;             // 视频ID
    @SerializedName("like_count")
    private String like_count = "";   // 点赞数
    @SerializedName("name")
    private String name = "";               // 视频标题
    @SerializedName("view_count")
    private String view_count = "";   // 播放数

    public final String getAuthor_id() {
        return this.author_id;
    }

    public final String getAuthor_name() {
        return this.author_name;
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

    public final String getDuration() {
        return this.duration;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLike_count() {
        return this.like_count;
    }

    public final String getName() {
        return this.name;
    }

    public final String getView_count() {
        return this.view_count;
    }

    public final void setAuthor_id(String author_id) {
        this.author_id = author_id;
    }

    public final void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public final void setBvid(String bvid) {
        this.bvid = bvid;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setDanmaku(long danmaku) {
        this.danmaku = danmaku;
    }

    public final void setDuration(String duration) {
        this.duration = duration;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setLike_count(String like_count) {
        this.like_count = like_count;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setView_count(String view_count) {
        this.view_count = view_count;
    }

    @Override
    public String toString() {
        // Builds one line with every String field wrapped in single quotes and the two long fields
        // left bare, for example danmaku=3, duration='...'.
        StringBuilder sb = new StringBuilder("TagVideoModel(author_id='");
        sb.append(this.author_id);
        sb.append("', author_name='");
        sb.append(this.author_name);
        sb.append("', bvid='");
        sb.append(this.bvid);
        sb.append("', cover='");
        sb.append(this.cover);
        sb.append("', danmaku=");
        sb.append(this.danmaku);
        sb.append(", duration='");
        sb.append(this.duration);
        sb.append("', id=");
        sb.append(this.id);
        sb.append(", like_count='");
        sb.append(this.like_count);
        sb.append("', name='");
        sb.append(this.name);
        sb.append("', view_count='");
        sb.append(this.view_count);
        sb.append("')");
        return sb.toString();
    }
}
