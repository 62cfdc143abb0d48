/*
 * Describes one season in a list as Gson reads it: ids, a title, a type, a cover, two horizontal
 * cover strings, and badge data in two forms, a plain badge string and a nested BadgeInfoModel.
 * The strings start empty and the numeric fields 0, but badge_info stays null when the JSON has no
 * badge_info object. Callers must therefore null-check badge_info before reading from it.
 */
package com.xx.blbl.model.series;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SeasonListModel implements Serializable {

    @SerializedName("badge")
    private String badge = "";

    /**
     * Parsed with BadgeInfoModel's own key bindings; it sits beside the plain badge string, and
     * neither value is derived from the other here.
     */
    @SerializedName("badge_info")
    private BadgeInfoModel badge_info;

    @SerializedName("cover")
    private String cover = "";

    @SerializedName("horizontal_cover_1610")
    private String horizontal_cover_1610 = "";

    @SerializedName("horizontal_cover_169")
    private String horizontal_cover_169 = "";

    @SerializedName("media_id")
    private long media_id;

    @SerializedName("season_id")
    private long season_id;

    @SerializedName("season_title")
    private String season_title = "";

    /**
     * An int, unlike the long ids, so a value sent here must fit in 32 bits.
     */
    @SerializedName("season_type")
    private int season_type;

    public final String getBadge() {
        return this.badge;
    }

    public final BadgeInfoModel getBadge_info() {
        return this.badge_info;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getHorizontal_cover_1610() {
        return this.horizontal_cover_1610;
    }

    public final String getHorizontal_cover_169() {
        return this.horizontal_cover_169;
    }

    public final long getMedia_id() {
        return this.media_id;
    }

    public final long getSeason_id() {
        return this.season_id;
    }

    public final String getSeason_title() {
        return this.season_title;
    }

    public final int getSeason_type() {
        return this.season_type;
    }

    public final void setBadge(String badge) {
        Intrinsics.checkNotNull(badge, "<set-?>");
        this.badge = badge;
    }

    /**
     * Accepts null, unlike the string setters, so a season can be left without badge details.
     */
    public final void setBadge_info(BadgeInfoModel badge_info) {
        this.badge_info = badge_info;
    }

    public final void setCover(String cover) {
        Intrinsics.checkNotNull(cover, "<set-?>");
        this.cover = cover;
    }

    public final void setHorizontal_cover_1610(String horizontal_cover_1610) {
        Intrinsics.checkNotNull(horizontal_cover_1610, "<set-?>");
        this.horizontal_cover_1610 = horizontal_cover_1610;
    }

    public final void setHorizontal_cover_169(String horizontal_cover_169) {
        Intrinsics.checkNotNull(horizontal_cover_169, "<set-?>");
        this.horizontal_cover_169 = horizontal_cover_169;
    }

    public final void setMedia_id(long media_id) {
        this.media_id = media_id;
    }

    public final void setSeason_id(long season_id) {
        this.season_id = season_id;
    }

    public final void setSeason_title(String season_title) {
        Intrinsics.checkNotNull(season_title, "<set-?>");
        this.season_title = season_title;
    }

    public final void setSeason_type(int season_type) {
        this.season_type = season_type;
    }

    @Override
    public String toString() {
        // The printed prefix is SeasonModel rather than the class name. badge_info is appended by
        // string concatenation, which prints BadgeInfoModel.toString or the word null.
        return "SeasonModel(season_id=" + this.season_id + ", season_title='" + this.season_title + "', season_type=" + this.season_type + ", media_id=" + this.media_id + ", cover='" + this.cover + "', badge='" + this.badge + "', badge_info=" + this.badge_info + ", horizontal_cover_1610='" + this.horizontal_cover_1610 + "', horizontal_cover_169='" + this.horizontal_cover_169 + "')";
    }
}
