/*
 * Holds the JSON fields is_finish, newest_ep_index, season_id, newest_ep_id, title and
 * total_count, each with a zero or empty default; BangumiModel nests one under its season key.
 */
package com.xx.blbl.model.video;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SeasonModel implements Serializable {

    @SerializedName(value = "is_finish")
    private int is_finish = 0;

    @SerializedName(value = "newest_ep_index")
    private String newest_ep_index = "";

    @SerializedName(value = "season_id")
    private long season_id;

    /**
     * Unlike season_id this is an int, so a JSON number outside the int range makes Gson fail
     * while decoding the whole object instead of storing it.
     */
    @SerializedName(value = "newest_ep_id")
    private int newest_ep_id = 0;

    @SerializedName(value = "title")
    private String title = "";

    @SerializedName(value = "total_count")
    private int total_count = 0;

    public final int getNewest_ep_id() {
        return this.newest_ep_id;
    }

    public final String getNewest_ep_index() {
        return this.newest_ep_index;
    }

    public final long getSeason_id() {
        return this.season_id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getTotal_count() {
        return this.total_count;
    }

    public final int is_finish() {
        return this.is_finish;
    }

    public final void setNewest_ep_id(int newest_ep_id) {
        this.newest_ep_id = newest_ep_id;
    }

    public final void setNewest_ep_index(String newest_ep_index) {
        this.newest_ep_index = newest_ep_index;
    }

    public final void setSeason_id(long season_id) {
        this.season_id = season_id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public final void set_finish(int is_finish) {
        this.is_finish = is_finish;
    }

    public String toString() {
        return "SeasonModel(is_finish=" + this.is_finish + ", newest_ep_id=" + this.newest_ep_id + ", newest_ep_index='" + this.newest_ep_index + "', season_id=" + this.season_id + ", title='" + this.title + "', total_count=" + this.total_count + ')';
    }
}
