/*
 * Gson-mapped, serializable section that groups UgcEpisodeModel entries under an id, a season_id
 * and a title. UgcSeriesModel holds a list of these. toString includes each episode's toString, so
 * its output grows with the number of episodes.
 */
package com.xx.blbl.model.series;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class UgcSectionModel implements Serializable {
    /**
     * Null, not an empty list, when the JSON has no episodes key, so check for null before
     * iterating.
     */
    @SerializedName("episodes")
    private List<UgcEpisodeModel> episodes;

    @SerializedName("id")
    private long id;

    @SerializedName("season_id")
    private long season_id;

    @SerializedName("title")
    private String title = "";

    public final List<UgcEpisodeModel> getEpisodes() {
        return this.episodes;
    }

    public final long getId() {
        return this.id;
    }

    public final long getSeason_id() {
        return this.season_id;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up through getEpisodes.
     */
    public final void setEpisodes(List<UgcEpisodeModel> episodes) {
        this.episodes = episodes;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setSeason_id(long season_id) {
        this.season_id = season_id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public String toString() {
        return "UgcSectionModel(id=" + this.id + ", season_id=" + this.season_id + ", title='" + this.title + "', episodes=" + this.episodes + ')';
    }
}
