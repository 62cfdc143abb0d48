/*
 * Groups a list of EpisodeModel entries under a section id, title and integer type, as Gson builds
 * them from JSON. The list is stored and returned by reference, so getEpisodes and setEpisodes
 * share one list object with their callers.
 */
package com.xx.blbl.model.episode;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SectionModel implements Serializable {
    /**
     * Having no initializer, episodes is null when the "episodes" key is absent; check for null
     * before iterating.
     */
    @SerializedName("episodes")
    private List<EpisodeModel> episodes ;
    @SerializedName("id")
    private long id ;
    @SerializedName("title")
    private String title = "";
    @SerializedName("type")
    private int type ;
    public final List<EpisodeModel> getEpisodes() {
        return this.episodes;
    }

    public final long getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getType() {
        return this.type;
    }

    public final void setEpisodes(List<EpisodeModel> episodes) {
        this.episodes = episodes;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }
    /**
     * Prints episodes through List.toString, which calls each EpisodeModel.toString, and puts
     * title last even though it is declared before type.
     */
    @Override
    public String toString() {
        return "SectionModel(episodes=" + this.episodes + ", id=" + this.id + ", type=" + this.type + ", title='" + this.title + "')";
    }

}
