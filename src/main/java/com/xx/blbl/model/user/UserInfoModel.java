/*
 * Holds a user profile in which every value, including mid, birthday and rank, is kept as text
 * exactly as Gson reads it. All eight fields start as empty strings, so absent keys leave ""
 * instead of null. The getters and setters only read and write the fields, with no parsing or
 * validation.
 */
package com.xx.blbl.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class UserInfoModel implements Serializable {
    /**
     * mid is a String here, unlike the long mid of UserDetailInfoModel and UserSpaceInfo, so
     * moving a value between these models needs Long.parseLong or String.valueOf.
     */
    @SerializedName("mid")
    private String mid = "";
    @SerializedName("uname")
    private String uname = "";
    @SerializedName("userid")
    private String userid = "";
    @SerializedName("sign")
    private String sign = "";
    /**
     * birthday and rank are stored as raw text with no format check; callers must parse them
     * themselves and allow for empty strings.
     */
    @SerializedName("birthday")
    private String birthday = "";
    @SerializedName("sex")
    private String sex = "";
    @SerializedName("rank")
    private String rank = "";
    @SerializedName("face")
    private String face = "";

    @Override
    public String toString() {
        // Quotes every value, e.g. mid=1 and uname=a give UserInfoModel(mid='1', uname='a', ...),
        // which keeps an empty field visible as ''.
        StringBuilder sb = new StringBuilder("UserInfoModel(mid='");
        sb.append(this.mid);
        sb.append("', uname='");
        sb.append(this.uname);
        sb.append("', userid='");
        sb.append(this.userid);
        sb.append("', sign='");
        sb.append(this.sign);
        sb.append("', birthday='");
        sb.append(this.birthday);
        sb.append("', sex='");
        sb.append(this.sex);
        sb.append("', rank='");
        sb.append(this.rank);
        sb.append("', face='");
        sb.append(this.face);
        sb.append("')");
        return sb.toString();
    }

    public final String getBirthday() {
        return this.birthday;
    }

    public final String getFace() {
        return this.face;
    }

    public final String getMid() {
        return this.mid;
    }

    public final String getRank() {
        return this.rank;
    }

    public final String getSex() {
        return this.sex;
    }

    public final String getSign() {
        return this.sign;
    }

    public final String getUname() {
        return this.uname;
    }

    public final String getUserid() {
        return this.userid;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final void setFace(String face) {
        this.face = face;
    }

    public final void setMid(String mid) {
        this.mid = mid;
    }

    public final void setRank(String rank) {
        this.rank = rank;
    }

    public final void setSex(String sex) {
        this.sex = sex;
    }

    public final void setSign(String sign) {
        this.sign = sign;
    }

    public final void setUname(String uname) {
        this.uname = uname;
    }

    public final void setUserid(String userid) {
        this.userid = userid;
    }
}
