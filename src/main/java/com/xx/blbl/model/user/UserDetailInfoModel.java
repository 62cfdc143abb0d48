/*
 * Aggregates a user's detail record as Gson reads it, combining flat values with nested
 * LevelInfoModel, VipInfoModel, WalletModel and WbiImage objects. Primitive fields default to zero
 * or false and texts to empty strings, while the nested objects stay null when their keys are
 * absent. toString chains into each nested object's toString, so one call prints the whole tree.
 */
package com.xx.blbl.model.user;

import com.xx.blbl.model.WbiImage;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class UserDetailInfoModel implements Serializable {
    /**
     * Gson fills this through the field and its annotation, not through the accessors, so
     * isLogin() and setLogin() can be renamed freely, but the annotation string must keep matching
     * the JSON key.
     */
    @SerializedName("isLogin")
    private boolean isLogin;
    @SerializedName("level_info")
    private LevelInfoModel level_info;
    @SerializedName("face")
    private String face = "";
    @SerializedName("mid")
    private long mid;
    /**
     * money is a float, so fractional amounts keep only float precision, and toString prints them
     * through Float.toString, e.g. 12.5 prints money=12.5.
     */
    @SerializedName("money")
    private float money;
    @SerializedName("uname")
    private String uname = "";
    @SerializedName("vipStatus")
    private int vipStatus;
    @SerializedName("vipType")
    private int vipType;
    /**
     * The JSON key vip_label fills a VipInfoModel holding text and label_theme.
     */
    @SerializedName("vip_label")
    private VipInfoModel vip_label;
    @SerializedName("vip_nickname_color")
    private String vip_nickname_color = "";
    @SerializedName("wallet")
    private WalletModel wallet;
    @SerializedName("wbi_img")
    private WbiImage wbi_img;

    public final String getFace() {
        return this.face;
    }

    /**
     * This getter and the other nested-object getters below return null when their key was
     * missing, so read their results behind a null check.
     */
    public final LevelInfoModel getLevel_info() {
        return this.level_info;
    }

    public final long getMid() {
        return this.mid;
    }

    public final float getMoney() {
        return this.money;
    }

    public final String getUname() {
        return this.uname;
    }

    public final int getVipStatus() {
        return this.vipStatus;
    }

    public final int getVipType() {
        return this.vipType;
    }

    public final VipInfoModel getVip_label() {
        return this.vip_label;
    }

    public final String getVip_nickname_color() {
        return this.vip_nickname_color;
    }

    public final WalletModel getWallet() {
        return this.wallet;
    }

    public final WbiImage getWbi_img() {
        return this.wbi_img;
    }

    public final boolean isLogin() {
        return this.isLogin;
    }

    public final void setFace(String face) {
        this.face = face;
    }

    public final void setLevel_info(LevelInfoModel level_info) {
        this.level_info = level_info;
    }

    public final void setLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public final void setMid(long mid) {
        this.mid = mid;
    }

    public final void setMoney(float money) {
        this.money = money;
    }

    public final void setUname(String uname) {
        this.uname = uname;
    }

    public final void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }

    public final void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public final void setVip_label(VipInfoModel vip_label) {
        this.vip_label = vip_label;
    }

    public final void setVip_nickname_color(String vip_nickname_color) {
        this.vip_nickname_color = vip_nickname_color;
    }

    public final void setWallet(WalletModel wallet) {
        this.wallet = wallet;
    }

    public final void setWbi_img(WbiImage wbi_img) {
        this.wbi_img = wbi_img;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UserDetailInfoModel(isLogin=");
        sb.append(this.isLogin);
        sb.append(", face='");
        sb.append(this.face);
        sb.append("', level_info=");
        // A null nested object appends the text null, e.g. level_info=null, rather than throwing.
        sb.append(this.level_info);
        sb.append(", mid=");
        sb.append(this.mid);
        sb.append(", money=");
        sb.append(this.money);
        sb.append(", uname='");
        sb.append(this.uname);
        sb.append("', vipStatus=");
        sb.append(this.vipStatus);
        sb.append(", vipType=");
        sb.append(this.vipType);
        sb.append(", vip_label=");
        sb.append(this.vip_label);
        sb.append(", vip_nickname_color='");
        sb.append(this.vip_nickname_color);
        sb.append("', wallet=");
        sb.append(this.wallet);
        sb.append(", wbi_img=");
        sb.append(this.wbi_img);
        sb.append(')');
        return sb.toString();
    }
}
