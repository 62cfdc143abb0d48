/*
 * Represents one entry of a following list as Gson reads it, made of numeric mid, attribute,
 * mtime, tag and special values plus the uname, face and sign texts. Numbers default to zero and
 * texts to empty strings, so a partly filled JSON object still yields non-null strings unless a
 * key is explicitly null.
 */
package com.xx.blbl.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class FollowingModel implements Serializable {
    @SerializedName("mid")
    private long mid;
    @SerializedName("attribute")
    private int attribute;
    /**
     * mtime is held as a long exactly as read, with no unit conversion here; any date formatting
     * is left to callers.
     */
    @SerializedName("mtime")
    private long mtime;
    @SerializedName("tag")
    private int tag;
    @SerializedName("special")
    private int special;
    /**
     * The three text fields start as "", so callers can use string methods on them without a null
     * check when the keys are simply missing, though an explicit JSON null still stores null.
     */
    @SerializedName("uname")
    private String uname = "";
    @SerializedName("face")
    private String face = "";
    @SerializedName("sign")
    private String sign = "";

    @Override
    public String toString() {
        // Lists fields in declaration order and quotes only the strings, e.g. mid=7, tag=0,
        // uname=a prints FollowingModel(mid=7, ..., tag=0, ..., uname='a', ...).
        StringBuilder sb = new StringBuilder("FollowingModel(mid=");
        sb.append(this.mid);
        sb.append(", attribute=");
        sb.append(this.attribute);
        sb.append(", mtime=");
        sb.append(this.mtime);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", special=");
        sb.append(this.special);
        sb.append(", uname='");
        sb.append(this.uname);
        sb.append("', face='");
        sb.append(this.face);
        sb.append("', sign='");
        sb.append(this.sign);
        sb.append("')");
        return sb.toString();
    }

    public final int getAttribute() {
        return this.attribute;
    }

    public final String getFace() {
        return this.face;
    }

    public final long getMid() {
        return this.mid;
    }

    public final long getMtime() {
        return this.mtime;
    }

    public final String getSign() {
        return this.sign;
    }

    public final int getSpecial() {
        return this.special;
    }

    public final int getTag() {
        return this.tag;
    }

    public final String getUname() {
        return this.uname;
    }

    public final void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public final void setFace(String face) {
        this.face = face;
    }

    public final void setMid(long mid) {
        this.mid = mid;
    }

    public final void setMtime(long mtime) {
        this.mtime = mtime;
    }

    public final void setSign(String sign) {
        this.sign = sign;
    }

    public final void setSpecial(int special) {
        this.special = special;
    }

    public final void setTag(int tag) {
        this.tag = tag;
    }

    public final void setUname(String uname) {
        this.uname = uname;
    }
}
