/*
 * Holds a cover string, the long id ep_id and a long_title, with a nested SeasonModel under
 * season; VideoModel carries one under its bangumi key.
 */
package com.xx.blbl.model.video;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class BangumiModel implements Serializable {

    @SerializedName(value = "cover")
    private String cover = "";

    @SerializedName(value = "ep_id")
    private long ep_id;

    @SerializedName(value = "long_title")
    private String long_title = "";

    @SerializedName(value = "season")
    private SeasonModel season;

    public final String getCover() {
        return this.cover;
    }

    public final long getEp_id() {
        return this.ep_id;
    }

    public final String getLong_title() {
        return this.long_title;
    }

    public final SeasonModel getSeason() {
        return this.season;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final void setEp_id(long ep_id) {
        this.ep_id = ep_id;
    }

    public final void setLong_title(String long_title) {
        this.long_title = long_title;
    }

    public final void setSeason(SeasonModel season) {
        this.season = season;
    }

    public String toString() {
        return "BangumiModel(cover='" + this.cover + "', ep_id=" + this.ep_id + ", long_title='" + this.long_title + "', season=" + this.season + ")";
    }
}
