/*
 * Gson-mapped season detail. Every string field starts empty and type at 0; the four nested
 * objects and the three lists have no initializer, so each can be null. The seasons list reuses
 * SeriesModel, the card class of the followed-series lists, so each other season carries the same
 * fields as such a card.
 */
package com.xx.blbl.model.series;

import com.xx.blbl.model.episode.EpisodeModel;
import com.xx.blbl.model.episode.EpisodeStatModel;
import com.xx.blbl.model.episode.NewEpisodeInfoModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Detail of one season: the head (titles, covers, rating, stats, the user's follow state and
 * progress) with its episodes, extra sections and the other seasons of the series. type 1 is an
 * animation. Lists stay null when absent.
 */
public final class EpisodesDetailModel implements Serializable {
    @SerializedName("season_id")
    private long season_id;
    /**
     * season_title and title are two separate keys; neither falls back to the other here.
     */
    @SerializedName("season_title")
    private String season_title = "";
    @SerializedName("title")
    private String title = "";
    @SerializedName("cover")
    private String cover = "";
    /**
     * A second cover key beside cover; both start empty and are kept independent.
     */
    @SerializedName("square_cover")
    private String square_cover = "";
    /**
     * Kept as received, with no trimming or length limit.
     */
    @SerializedName("evaluate")
    private String evaluate = "";
    /**
     * An absent key leaves 0, which is not 1, so a check for 1 does not treat such a season as an
     * animation.
     */
    @SerializedName("type")
    private int type;
    /**
     * new_ep, rating, stat and user_status are single objects with no initializer; a season
     * missing any of them yields null from its getter.
     */
    @SerializedName("new_ep")
    private NewEpisodeInfoModel new_ep;
    @SerializedName("rating")
    private EpisodesRatingModel rating;
    @SerializedName("stat")
    private EpisodeStatModel stat;
    @SerializedName("user_status")
    private SeriesUserState user_status;
    /**
     * The episodes, section and seasons lists stay separate: extra sections are not merged into
     * episodes here, and each list may be null on its own.
     */
    @SerializedName("episodes")
    private List<EpisodeModel> episodes;
    @SerializedName("section")
    private List<SectionModel> section;
    /**
     * Holds SeriesModel entries, so each other season offers season_id, titles, cover, progress
     * and badge_info.
     */
    @SerializedName("seasons")
    private List<SeriesModel> seasons;

    public final long getSeason_id() {
        return this.season_id;
    }

    public final void setSeason_id(long season_id) {
        this.season_id = season_id;
    }

    public final String getSeason_title() {
        return this.season_title;
    }

    public final void setSeason_title(String season_title) {
        this.season_title = season_title;
    }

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

    public final String getSquare_cover() {
        return this.square_cover;
    }

    public final void setSquare_cover(String square_cover) {
        this.square_cover = square_cover;
    }

    public final String getEvaluate() {
        return this.evaluate;
    }

    public final void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final NewEpisodeInfoModel getNew_ep() {
        return this.new_ep;
    }

    public final void setNew_ep(NewEpisodeInfoModel new_ep) {
        this.new_ep = new_ep;
    }

    public final EpisodesRatingModel getRating() {
        return this.rating;
    }

    public final void setRating(EpisodesRatingModel rating) {
        this.rating = rating;
    }

    public final EpisodeStatModel getStat() {
        return this.stat;
    }

    public final void setStat(EpisodeStatModel stat) {
        this.stat = stat;
    }

    public final SeriesUserState getUser_status() {
        return this.user_status;
    }

    public final void setUser_status(SeriesUserState user_status) {
        this.user_status = user_status;
    }

    public final List<EpisodeModel> getEpisodes() {
        return this.episodes;
    }

    public final void setEpisodes(List<EpisodeModel> episodes) {
        this.episodes = episodes;
    }

    public final List<SectionModel> getSection() {
        return this.section;
    }

    public final void setSection(List<SectionModel> section) {
        this.section = section;
    }

    public final List<SeriesModel> getSeasons() {
        return this.seasons;
    }

    public final void setSeasons(List<SeriesModel> seasons) {
        this.seasons = seasons;
    }

    @Override
    public String toString() {
        // Prints every episode, section and season through their own toString, so the string grows
        // with the list sizes.
        return "EpisodesDetailModel(season_id=" + this.season_id + ", season_title='" + this.season_title + "', title='" + this.title + "', cover='" + this.cover + "', square_cover='" + this.square_cover + "', evaluate='" + this.evaluate + "', type=" + this.type + ", new_ep=" + this.new_ep + ", rating=" + this.rating + ", stat=" + this.stat + ", user_status=" + this.user_status + ", episodes=" + this.episodes + ", section=" + this.section + ", seasons=" + this.seasons + ")";
    }
}
