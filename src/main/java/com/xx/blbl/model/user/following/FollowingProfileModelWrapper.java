/*
 * Pairs a decoded user_profile with an int, defaultItem, that callers write and read through the
 * accessors.
 */
package com.xx.blbl.model.user.following;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class FollowingProfileModelWrapper implements Serializable {

    /**
     * Has no SerializedName, so Gson keys it by its field name under the active naming policy; it
     * starts at 0, and toString does not print it.
     */
    private int defaultItem;

    @SerializedName(value = "user_profile")
    private FollowingProfileModel user_profile;

    public final int getDefaultItem() {
        return this.defaultItem;
    }

    public final FollowingProfileModel getUser_profile() {
        return this.user_profile;
    }

    public final void setDefaultItem(int defaultItem) {
        this.defaultItem = defaultItem;
    }

    public final void setUser_profile(FollowingProfileModel user_profile) {
        this.user_profile = user_profile;
    }

    public String toString() {
        return "FollowingProfileModel(info=" + this.user_profile + ")";
    }
}
