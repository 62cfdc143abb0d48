/*
 * Gson-mapped lane card; every string starts empty, season_id at 0, and badge_info stays null when
 * the JSON omits it.
 */
package com.xx.blbl.model.lane;

import com.xx.blbl.model.series.BadgeInfoModel;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One card of a lane (and of the all-series index): a season with its cover, titles and badge.
 */
public final class LaneItemModel implements Serializable {
    @SerializedName("season_id")
    private long season_id;
    @SerializedName("title")
    private String title = "";
    /**
     * The Java name subTitle differs from the key sub_title; the annotation decides what Gson
     * reads, so the field can be renamed without changing the key, while changing the annotation
     * changes it.
     */
    @SerializedName("sub_title")
    private String subTitle = "";
    @SerializedName("desc")
    private String desc = "";
    @SerializedName("cover")
    private String cover = "";
    /**
     * Shares BadgeInfoModel with SeriesModel; no initializer, so cards without a badge give null.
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

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final String getCover() {
        return this.cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final BadgeInfoModel getBadge_info() {
        return this.badge_info;
    }

    public final void setBadge_info(BadgeInfoModel badge_info) {
        this.badge_info = badge_info;
    }

    @Override
    public String toString() {
        // title, subTitle, desc and cover print quoted; badge_info prints through its own toString
        // or as null.
        return "LaneItemModel(season_id=" + this.season_id + ", title='" + this.title + "', subTitle='" + this.subTitle + "', desc='" + this.desc + "', cover='" + this.cover + "', badge_info=" + this.badge_info + ")";
    }
}
