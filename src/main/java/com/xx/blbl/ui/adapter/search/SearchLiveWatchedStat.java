/*
 * A Gson-mapped, serializable value for a live room's watched statistic: a count read from the
 * "num" key and a short display text read from "text_small". The text starts as an empty string,
 * so it is not null unless Gson or setText_small sets null.
 */
package com.xx.blbl.ui.adapter.search;

import java.io.Serializable;

public final class SearchLiveWatchedStat implements Serializable {
    @com.google.gson.annotations.SerializedName("num")
    private long num;
    @com.google.gson.annotations.SerializedName("text_small")
    private String text_small = "";

    public SearchLiveWatchedStat() {
    }

    public final long getNum() {
        return this.num;
    }

    public final void setNum(long num) {
        this.num = num;
    }

    public final String getText_small() {
        return this.text_small;
    }

    public final void setText_small(String text_small) {
        this.text_small = text_small;
    }

    @Override
    public String toString() {
        return "SearchLiveWatchedStat(num=" + this.num + ", text_small='" + this.text_small + "')";
    }
}
