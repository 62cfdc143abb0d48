/*
 * Groups one section of a series: its own id, type, title and episode_id, plus a list of episodes,
 * each a VideoModel parsed by Gson's rules for that class. The episodes list starts null and is
 * set only by Gson or by setEpisodes. The string title starts empty and its setter rejects null.
 */
package com.xx.blbl.model.series;

import com.xx.blbl.model.video.VideoModel;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SectionModel implements Serializable {

    @SerializedName("episode_id")
    private long episode_id;

    /**
     * Null when the JSON has no episodes key, whereas an empty JSON array gives an empty list.
     */
    @SerializedName("episodes")
    private List<VideoModel> episodes;

    @SerializedName("id")
    private long id;

    @SerializedName("title")
    private String title = "";

    @SerializedName("type")
    private int type;

    public final long getEpisode_id() {
        return this.episode_id;
    }

    public final List<VideoModel> getEpisodes() {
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

    public final void setEpisode_id(long episode_id) {
        this.episode_id = episode_id;
    }

    /**
     * Keeps the caller's list reference rather than a copy, and accepts null.
     */
    public final void setEpisodes(List<VideoModel> episodes) {
        this.episodes = episodes;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNull(title, "<set-?>");
        this.title = title;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Embedding the list calls toString on every VideoModel in it, so the output grows with
        // the number of episodes.
        return "SectionModel(episode_id=" + this.episode_id + ", episodes=" + this.episodes + ", id=" + this.id + ", type=" + this.type + ", title='" + this.title + "')";
    }
}
