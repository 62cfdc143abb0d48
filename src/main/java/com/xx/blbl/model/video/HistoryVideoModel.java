/*
 * Carries one watch-history or favourite-folder entry as Gson maps its JSON keys into fields, with
 * getters and setters that only read and write them. getCursor is the one derived read: it hands
 * back view_at, so paging by view time needs no separate cursor field. The empty-string
 * initialisers hold only while a key is absent. A JSON null for that key, or a setter call with
 * null, still leaves null in the field.
 */
package com.xx.blbl.model.video;

import com.xx.blbl.model.favorite.FolderStatModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the watch history, also used for the media of a favourite folder. progress and
 * duration are in seconds, view_at and fav_time in seconds since the epoch. Strings start empty;
 * history, covers and cnt_info stay null when absent.
 */
public final class HistoryVideoModel implements Serializable {
    @SerializedName("title")
    private String title = "";
    @SerializedName("cover")
    private String cover = "";
    /**
     * Unlike cover, this is a list: it is null when absent and empty for an empty JSON array, so
     * check both before taking the first item.
     */
    @SerializedName("covers")
    private List<String> covers;
    @SerializedName("uri")
    private String uri = "";
    @SerializedName("bvid")
    private String bvid = "";
    @SerializedName("history")
    private HistoryModel history;
    /**
     * Progress and duration share a unit, so their ratio gives the watched share. For example, 90
     * of 360 seconds is 25%, but dividing the two longs directly truncates 90/360 to 0, so convert
     * to floating point first.
     */
    @SerializedName("progress")
    private long progress;
    @SerializedName("duration")
    private long duration;
    /**
     * The id is held as a String rather than a number, so it starts empty and compares as text.
     */
    @SerializedName("author_mid")
    private String author_mid = "";
    @SerializedName("author_face")
    private String author_face = "";
    @SerializedName("author_name")
    private String author_name = "";
    @SerializedName("badge")
    private String badge = "";
    /**
     * The value is in seconds, not milliseconds, so multiply by 1000 before comparing it with
     * System.currentTimeMillis or building a java.util.Date.
     */
    @SerializedName("view_at")
    private long view_at;
    @SerializedName("cnt_info")
    private FolderStatModel cnt_info;
    @SerializedName("fav_time")
    private long fav_time;

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getCover() {
        return this.cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final List<String> getCovers() {
        return this.covers;
    }

    public final void setCovers(List<String> covers) {
        this.covers = covers;
    }

    public final String getUri() {
        return this.uri;
    }

    public final void setUri(String uri) {
        this.uri = uri;
    }

    public final String getBvid() {
        return this.bvid;
    }

    public final void setBvid(String bvid) {
        this.bvid = bvid;
    }

    public final HistoryModel getHistory() {
        return this.history;
    }

    public final void setHistory(HistoryModel history) {
        this.history = history;
    }

    public final long getProgress() {
        return this.progress;
    }

    public final void setProgress(long progress) {
        this.progress = progress;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final String getAuthor_mid() {
        return this.author_mid;
    }

    public final void setAuthor_mid(String author_mid) {
        this.author_mid = author_mid;
    }

    public final String getAuthor_face() {
        return this.author_face;
    }

    public final void setAuthor_face(String author_face) {
        this.author_face = author_face;
    }

    public final String getAuthor_name() {
        return this.author_name;
    }

    public final void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public final String getBadge() {
        return this.badge;
    }

    public final void setBadge(String badge) {
        this.badge = badge;
    }

    public final long getView_at() {
        return this.view_at;
    }

    public final void setView_at(long view_at) {
        this.view_at = view_at;
    }

    public final FolderStatModel getCnt_info() {
        return this.cnt_info;
    }

    public final void setCnt_info(FolderStatModel cnt_info) {
        this.cnt_info = cnt_info;
    }

    public final long getFav_time() {
        return this.fav_time;
    }

    public final void setFav_time(long fav_time) {
        this.fav_time = fav_time;
    }

    /**
     * The history list pages by view time: the cursor of an entry is its view_at.
     */
    public final long getCursor() {
        // Returns 0 when view_at was missing from the JSON, because the long field has no
        // initialiser.
        return this.view_at;
    }

    @Override
    public String toString() {
        // Strings are quoted, so an empty value prints as ''. covers, history and cnt_info print
        // null when absent and otherwise use their own toString.
        return "HistoryVideoModel(title='" + this.title + "', cover='" + this.cover + "', covers=" + this.covers + ", uri='" + this.uri + "', bvid='" + this.bvid + "', history=" + this.history + ", progress=" + this.progress + ", duration=" + this.duration + ", author_mid='" + this.author_mid + "', author_face='" + this.author_face + "', author_name='" + this.author_name + "', badge='" + this.badge + "', view_at=" + this.view_at + ", cnt_info=" + this.cnt_info + ", fav_time=" + this.fav_time + ")";
    }
}
