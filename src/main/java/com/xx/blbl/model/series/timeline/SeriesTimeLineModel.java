/*
 * Gson-mapped timeline entry whose strings start empty and whose numbers read 0 when their keys
 * are absent; pub_time and dayOfWeek are kept as sent, with no parsing or range check.
 */
package com.xx.blbl.model.series.timeline;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * One episode release of the timeline. dayOfWeek runs 1 (Monday) to 7 (Sunday); pub_time is the
 * release clock time, pub_index the text of the episode released, delay_reason replaces it when the
 * release is delayed.
 */
public final class SeriesTimeLineModel implements Serializable {
    @SerializedName("season_id")
    private long season_id;
    @SerializedName("title")
    private String title = "";
    @SerializedName("cover")
    private String cover = "";
    @SerializedName("pub_index")
    private String pub_index = "";
    /**
     * Kept as text; nothing here turns it into a time value.
     */
    @SerializedName("pub_time")
    private String pub_time = "";
    /**
     * Starts empty, so an entry sent without a reason keeps only its pub_index text.
     */
    @SerializedName("delay_reason")
    private String delay_reason = "";
    /**
     * The Java name dayOfWeek differs from the key day_of_week, and an absent key leaves 0, which
     * lies outside the 1 to 7 range and so marks a missing day rather than any weekday.
     */
    @SerializedName("day_of_week")
    private int dayOfWeek;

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

    public final String getCover() {
        return this.cover;
    }

    public final void setCover(String cover) {
        this.cover = cover;
    }

    public final String getPub_index() {
        return this.pub_index;
    }

    public final void setPub_index(String pub_index) {
        this.pub_index = pub_index;
    }

    public final String getPub_time() {
        return this.pub_time;
    }

    public final void setPub_time(String pub_time) {
        this.pub_time = pub_time;
    }

    public final String getDelay_reason() {
        return this.delay_reason;
    }

    public final void setDelay_reason(String delay_reason) {
        this.delay_reason = delay_reason;
    }

    public final int getDayOfWeek() {
        return this.dayOfWeek;
    }

    public final void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    @Override
    public String toString() {
        // Prints dayOfWeek under its Java name, not day_of_week.
        return "SeriesTimeLineModel(season_id=" + this.season_id + ", title='" + this.title + "', cover='" + this.cover + "', pub_index='" + this.pub_index + "', pub_time='" + this.pub_time + "', delay_reason='" + this.delay_reason + "', dayOfWeek=" + this.dayOfWeek + ")";
    }
}
