/*
 * Holds a user-space record as Gson reads it, with a numeric mid, texts for face, name, top_photo
 * and sign, and a nested UserSpaceVipInfo. Texts default to empty strings and mid to 0 when keys
 * are missing.
 */
package com.xx.blbl.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class UserSpaceInfo implements Serializable {
    @SerializedName("face")
    private String face = "";
    /**
     * mid is a long here, while OwnerModel and UserInfoModel store mid as a String.
     */
    @SerializedName("mid")
    private long mid;
    @SerializedName("name")
    private String name = "";
    @SerializedName("top_photo")
    private String top_photo = "";
    @SerializedName("sign")
    private String sign = "";
    /**
     * vip has no initializer, so it is null when the key is absent and getVip() then returns null.
     */
    @SerializedName("vip")
    private UserSpaceVipInfo vip;

    public final String getFace() {
        return this.face;
    }

    public final long getMid() {
        return this.mid;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSign() {
        return this.sign;
    }

    public final String getTop_photo() {
        return this.top_photo;
    }

    public final UserSpaceVipInfo getVip() {
        return this.vip;
    }

    public final void setFace(String face) {
        this.face = face;
    }

    public final void setMid(long mid) {
        this.mid = mid;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setSign(String sign) {
        this.sign = sign;
    }

    public final void setTop_photo(String top_photo) {
        this.top_photo = top_photo;
    }

    public final void setVip(UserSpaceVipInfo vip) {
        this.vip = vip;
    }

    @Override
    public String toString() {
        // Quotes the texts and leaves mid bare, e.g. mid=9, name=n gives UserSpaceInfo(face='',
        // mid=9, name='n', ...), and ends with the vip object's own toString or null.
        StringBuilder sb = new StringBuilder("UserSpaceInfo(face='");
        sb.append(this.face);
        sb.append("', mid=");
        sb.append(this.mid);
        sb.append(", name='");
        sb.append(this.name);
        sb.append("', top_photo='");
        sb.append(this.top_photo);
        sb.append("', sign='");
        sb.append(this.sign);
        sb.append("', vip=");
        sb.append(this.vip);
        sb.append(')');
        return sb.toString();
    }
}
