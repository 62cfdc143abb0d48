/*
 * Wraps the JSON object info as a BaseUserModel, the level between FollowingOwnerModel or
 * FollowingProfileModelWrapper and the user fields.
 */
package com.xx.blbl.model.user.following;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class FollowingProfileModel implements Serializable {

    @SerializedName(value = "info")
    private BaseUserModel info;

    public final BaseUserModel getInfo() {
        return this.info;
    }

    public final void setInfo(BaseUserModel info) {
        this.info = info;
    }

    public String toString() {
        return "FollowingProfileModel(info=" + this.info + ")";
    }
}
