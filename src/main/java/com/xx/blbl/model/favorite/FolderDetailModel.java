/*
 * Holds one favorite folder's details, read from JSON through Gson's @SerializedName keys, with
 * the folder's counters nested as a FolderStatModel under cnt_info. Each field has a plain getter
 * and setter with no checks, so any value, including a null string, is stored as given. toString
 * prints every field on one line and hands cnt_info to FolderStatModel.toString. Both classes are
 * Serializable, so the nested stats travel with the folder.
 */
package com.xx.blbl.model.favorite;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class FolderDetailModel implements Serializable {
    @SerializedName("id")
    private long id;

    @SerializedName("fid")
    private long fid;

    @SerializedName("mid")
    private long mid;

    /**
     * Starts as an empty string, as cover does, so an object built without this key returns ""
     * rather than null. The setter can still store null.
     */
    @SerializedName("title")
    private String title = "";

    @SerializedName("cover")
    private String cover = "";

    @SerializedName("cover_type")
    private int cover_type;

    /**
     * Stays null when the JSON has no cnt_info object, so callers must check for null before
     * reading counters through it.
     */
    @SerializedName("cnt_info")
    private FolderStatModel cnt_info;

    @SerializedName("ctime")
    private long ctime;

    @SerializedName("mtime")
    private long mtime;

    /**
     * An int, unlike the long ids and times; it stays 0 when the key is absent, and that looks the
     * same as an empty folder.
     */
    @SerializedName("media_count")
    private int media_count;

    public final FolderStatModel getCnt_info() {
        return this.cnt_info;
    }

    public final String getCover() {
        return this.cover;
    }

    public final int getCover_type() {
        return this.cover_type;
    }

    public final long getCtime() {
        return this.ctime;
    }

    public final long getFid() {
        return this.fid;
    }

    public final long getId() {
        return this.id;
    }

    public final int getMedia_count() {
        return this.media_count;
    }

    public final long getMid() {
        return this.mid;
    }

    public final long getMtime() {
        return this.mtime;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCnt_info(FolderStatModel cnt_info) {
        this.cnt_info = cnt_info;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setCover_type(int cover_type) {
        this.cover_type = cover_type;
    }

    public final void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public final void setFid(long fid) {
        this.fid = fid;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setMedia_count(int media_count) {
        this.media_count = media_count;
    }

    public final void setMid(long mid) {
        this.mid = mid;
    }

    public final void setMtime(long mtime) {
        this.mtime = mtime;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not. A folder with no stats object
        // prints as FolderDetailModel(id=1, fid=2, mid=3, title='A', cover='', cover_type=0,
        // cnt_info=null, ctime=0, mtime=0, media_count=5).
        StringBuilder sb = new StringBuilder("FolderDetailModel(id=");
        sb.append(this.id);
        sb.append(", fid=");
        sb.append(this.fid);
        sb.append(", mid=");
        sb.append(this.mid);
        sb.append(", title='");
        sb.append(this.title);
        sb.append("', cover='");
        sb.append(this.cover);
        sb.append("', cover_type=");
        sb.append(this.cover_type);
        sb.append(", cnt_info=");
        sb.append(this.cnt_info);
        sb.append(", ctime=");
        sb.append(this.ctime);
        sb.append(", mtime=");
        sb.append(this.mtime);
        sb.append(", media_count=");
        sb.append(this.media_count);
        sb.append(')');
        return sb.toString();
    }
}
