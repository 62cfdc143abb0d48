/*
 * Holds the mid, name and face texts Gson reads for an owner object; mid is a String here, unlike
 * the long mid in several other models of this package.
 */
package com.xx.blbl.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class OwnerModel implements Serializable {
    @SerializedName("mid")
    private String mid = "";
    @SerializedName("name")
    private String name = "";
    @SerializedName("face")
    private String face = "";

    @Override
    public String toString() {
        // The printed label is VideoOwnerModel rather than the class name, so log searches must
        // use that text; mid is printed without quotes while name and face are quoted.
        StringBuilder sb = new StringBuilder("VideoOwnerModel(mid=");
        sb.append(this.mid);
        sb.append(", name='");
        sb.append(this.name);
        sb.append("', face='");
        sb.append(this.face);
        sb.append("')");
        return sb.toString();
    }

    public final String getFace() {
        return this.face;
    }

    public final String getMid() {
        return this.mid;
    }

    public final String getName() {
        return this.name;
    }

    public final void setFace(String face) {
        this.face = face;
    }

    public final void setMid(String mid) {
        this.mid = mid;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
