/*
 * Gson-mapped follow state of one season; an absent follow key leaves 0, which is not the followed
 * value 1.
 */
package com.xx.blbl.model.series;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the user follows a season: follow is 1 when followed.
 */
public final class CheckUserSeriesResult implements Serializable {
    @SerializedName("follow")
    private int follow;

    /**
     * A raw int, not a boolean.
     */
    public final int getFollow() {
        return this.follow;
    }

    public final void setFollow(int follow) {
        this.follow = follow;
    }

    @Override
    public String toString() {
        return "CheckUserSeriesResult(follow=" + this.follow + ")";
    }
}
