/*
 * Holds one day of the release timeline as Gson fills it, with each field bound by @SerializedName
 * to its JSON key; the accessors only read and write those fields.
 */
package com.xx.blbl.model.series.timeline;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the weekly release timeline. day_of_week runs 1 (Monday) to 7 (Sunday); is_today is 1
 * for the current day.
 */
public final class TimeLineADayModel implements Serializable {
    @SerializedName("day_of_week")
    private int day_of_week;
    @SerializedName("is_today")
    private int is_today;
    /**
     * Stays null when the episodes key is absent, while an empty JSON array gives an empty list,
     * so code that iterates it must handle both cases.
     */
    @SerializedName("episodes")
    private List<SeriesTimeLineModel> episodes;

    public final int getDay_of_week() {
        return this.day_of_week;
    }

    public final void setDay_of_week(int day_of_week) {
        this.day_of_week = day_of_week;
    }

    public final int is_today() {
        return this.is_today;
    }

    public final void setIs_today(int is_today) {
        this.is_today = is_today;
    }

    public final List<SeriesTimeLineModel> getEpisodes() {
        return this.episodes;
    }

    public final void setEpisodes(List<SeriesTimeLineModel> episodes) {
        this.episodes = episodes;
    }

    @Override
    public String toString() {
        return "TimeLineADayModel(day_of_week=" + this.day_of_week + ", is_today=" + this.is_today + ", episodes=" + this.episodes + ")";
    }
}
