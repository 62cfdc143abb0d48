/*
 * One entry of PlayInfoModel.durl: a position number, a length, a primary address and backup
 * addresses, stored as Gson left them.
 */
package com.xx.blbl.model.player;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class VideoSegmentModel implements Serializable {

    /**
     * Only stored here; nothing sorts the durl list by this value, so callers that need sequence
     * must sort it themselves.
     */
    @SerializedName("order")
    private int order;
    @SerializedName("length")
    private long length;
    @SerializedName("url")
    private String url = "";
    /**
     * Null when absent; unlike DashMediaModel, this class has no helper that merges url with these
     * backups.
     */
    @SerializedName("backup_url")
    private ArrayList<String> backup_url;

    public final ArrayList<String> getBackup_url() {
        return this.backup_url;
    }

    public final long getLength() {
        return this.length;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setBackup_url(ArrayList<String> backup_url) {
        this.backup_url = backup_url;
    }

    public final void setLength(long length) {
        this.length = length;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "VideoSegmentModel(order=" + this.order + ", length=" + this.length + ", url='" + this.url + "', backup_url=" + this.backup_url + ")";
    }
}
