/*
 * Gson-mapped, serializable holder for a user's state on one series: two integer status fields and
 * a nested EpisodeProgressModel, each bound to its JSON key by @SerializedName.
 */
package com.xx.blbl.model.series;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SeriesUserState implements Serializable {
    /**
     * If the JSON has no key for an int field, that field stays at 0.
     */
    @SerializedName("follow_status")
    private int follow_status;

    @SerializedName("follow")
    private int follow;

    /**
     * Stays null when the response has no progress object, so callers must check it before use.
     */
    @SerializedName("progress")
    private EpisodeProgressModel progress;

    public final int getFollow_status() {
        return this.follow_status;
    }

    public final int getFollow() {
        return this.follow;
    }

    public final EpisodeProgressModel getProgress() {
        return this.progress;
    }

    public final void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public final void setFollow(int follow) {
        this.follow = follow;
    }

    public final void setProgress(EpisodeProgressModel progress) {
        this.progress = progress;
    }

    public String toString() {
        return "SeriesUserState(follow_status=" + this.follow_status + ", follow=" + this.follow + ", progress=" + this.progress + ')';
    }
}
