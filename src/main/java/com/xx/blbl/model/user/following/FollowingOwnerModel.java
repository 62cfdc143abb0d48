/*
 * Describes one followed account as Gson decodes it: user_profile leads through
 * FollowingProfileModel to a BaseUserModel, next to two integer flags kept as raw ints. Reaching
 * the name means getUser_profile().getInfo().getUname(), and either link is null when the JSON
 * lacks that object.
 */
package com.xx.blbl.model.user.following;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class FollowingOwnerModel implements Serializable {

    @SerializedName(value = "has_update")
    private int has_update;

    @SerializedName(value = "is_reserve_recall")
    private int is_reserve_recall;

    @SerializedName(value = "user_profile")
    private FollowingProfileModel user_profile;

    public final int getHas_update() {
        return this.has_update;
    }

    public final FollowingProfileModel getUser_profile() {
        return this.user_profile;
    }

    public final int is_reserve_recall() {
        return this.is_reserve_recall;
    }

    public final void setHas_update(int has_update) {
        this.has_update = has_update;
    }

    public final void setUser_profile(FollowingProfileModel user_profile) {
        this.user_profile = user_profile;
    }

    public final void set_reserve_recall(int is_reserve_recall) {
        this.is_reserve_recall = is_reserve_recall;
    }

    public String toString() {
        return "FollowingOwnerModel(user_profile=" + this.user_profile + ", has_update=" + this.has_update + ", is_reserve_recall=" + this.is_reserve_recall + ')';
    }
}
