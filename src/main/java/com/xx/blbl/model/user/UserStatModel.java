/*
 * Holds three counters as longs, dynamic_count, follower and following, as read by Gson, each 0
 * when its key is missing.
 */
package com.xx.blbl.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * No toString is overridden, so logging an instance prints Object's default class name and hash
 * code instead of the counter values.
 */
public final class UserStatModel implements Serializable {
    @SerializedName("dynamic_count")
    private long dynamic_count;
    @SerializedName("follower")
    private long follower;
    @SerializedName("following")
    private long following;

    public final long getDynamic_count() {
        return this.dynamic_count;
    }

    public final long getFollower() {
        return this.follower;
    }

    public final long getFollowing() {
        return this.following;
    }

    public final void setDynamic_count(long dynamic_count) {
        this.dynamic_count = dynamic_count;
    }

    public final void setFollower(long follower) {
        this.follower = follower;
    }

    public final void setFollowing(long following) {
        this.following = following;
    }
}
