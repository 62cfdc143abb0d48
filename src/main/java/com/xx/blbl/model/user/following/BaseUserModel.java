/*
 * Holds a user's uid, uname and face strings as Gson maps them from the same-named JSON keys;
 * FollowingProfileModel nests one under its info key.
 */
package com.xx.blbl.model.user.following;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class BaseUserModel implements Serializable {

    @SerializedName(value = "uid")
    private String uid = "";

    @SerializedName(value = "uname")
    private String uname = "";

    @SerializedName(value = "face")
    private String face = "";

    public final String getFace() {
        return this.face;
    }

    public final String getUid() {
        return this.uid;
    }

    public final String getUname() {
        return this.uname;
    }

    public final void setFace(String face) {
        this.face = face;
    }

    public final void setUid(String uid) {
        this.uid = uid;
    }

    public final void setUname(String uname) {
        this.uname = uname;
    }

    public String toString() {
        return "VideoOwnerModel(mid=" + this.uid + ", name='" + this.uname + "', face='" + this.face + "')";
    }
}
