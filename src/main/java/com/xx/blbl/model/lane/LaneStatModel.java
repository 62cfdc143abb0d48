/*
 * Carries a lane's counters as parsed by Gson. danmaku, follow and view are longs that default to
 * 0, and follow_view is a string that defaults to empty. Only the follow_view setter rejects null.
 */
package com.xx.blbl.model.lane;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LaneStatModel implements Serializable {

    @SerializedName("danmaku")
    private long danmaku;

    @SerializedName("follow")
    private long follow;

    @SerializedName("view")
    private long view;

    /**
     * Kept as a String, unlike the three long counters beside it, so it holds the JSON text as
     * given and is not parsed as a number.
     */
    @SerializedName("follow_view")
    private String follow_view = "";

    public final long getDanmaku() {
        return this.danmaku;
    }

    public final long getFollow() {
        return this.follow;
    }

    public final String getFollow_view() {
        return this.follow_view;
    }

    public final long getView() {
        return this.view;
    }

    public final void setDanmaku(long danmaku) {
        this.danmaku = danmaku;
    }

    public final void setFollow(long follow) {
        this.follow = follow;
    }

    public final void setFollow_view(String follow_view) {
        Intrinsics.checkNotNullParameter(follow_view, "<set-?>");
        this.follow_view = follow_view;
    }

    public final void setView(long view) {
        this.view = view;
    }

    @Override
    public String toString() {
        return "LaneStatModel(danmaku=" + this.danmaku + ", follow=" + this.follow + ", follow_view='" + this.follow_view + "', view=" + this.view + ')';
    }
}
