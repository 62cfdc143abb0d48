package com.xx.blbl.model.series;

import java.io.Serializable;

import s7.b_2;

/**
 * Serializable, so a non-null progress also needs EpisodeProgressModel to be serializable, or
 * serializing this fails.
 */
public final class SeriesUserState implements Serializable {
    @b_2("follow_status")
    private int follow_status;

    @b_2("follow")
    private int follow;

    /**
     * No default, so this stays null until set; getProgress callers must handle null.
     */
    @b_2("progress")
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
