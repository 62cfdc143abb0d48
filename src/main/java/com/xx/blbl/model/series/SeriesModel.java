/*
 * Gson-mapped season card; strings start empty, season_id at 0, and badge_info stays null when
 * absent. EpisodesDetailModel also uses it for a season's other seasons.
 */
package com.xx.blbl.model.series;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One season card: in the followed-series lists and among the other seasons of a series.
 * progress is the text of the user's watch progress.
 */
public final class SeriesModel implements Serializable {
    /**
     * A long; 0 when the key is absent, so 0 cannot tell a missing id from a sent 0.
     */
    @SerializedName("season_id")
    private long season_id;
    /**
     * title and season_title are separate keys; which one a card shows is not decided here.
     */
    @SerializedName("title")
    private String title = "";
    @SerializedName("season_title")
    private String season_title = "";
    @SerializedName("cover")
    private String cover = "";
    /**
     * progress is display text kept as sent; it is not parsed into a position, and an absent
     * progress reads empty.
     */
    @SerializedName("progress")
    private String progress = "";
    /**
     * Shares BadgeInfoModel with LaneItemModel; null when the season has no badge.
     */
    @SerializedName("badge_info")
    private BadgeInfoModel badge_info;

    public final long getSeason_id() {
        return this.season_id;
    }

    public final void setSeason_id(long season_id) {
        this.season_id = season_id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getSeason_title() {
        return this.season_title;
    }

    public final void setSeason_title(String season_title) {
        this.season_title = season_title;
    }

    public final String getCover() {
        return this.cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final String getProgress() {
        return this.progress;
    }

    public final void setProgress(String progress) {
        this.progress = progress;
    }

    public final BadgeInfoModel getBadge_info() {
        return this.badge_info;
    }

    public final void setBadge_info(BadgeInfoModel badge_info) {
        this.badge_info = badge_info;
    }

    @Override
    public String toString() {
        // Strings print quoted and badge_info through its own toString.
        return "SeriesModel(season_id=" + this.season_id + ", title='" + this.title + "', season_title='" + this.season_title + "', cover='" + this.cover + "', progress='" + this.progress + "', badge_info=" + this.badge_info + ")";
    }
}
