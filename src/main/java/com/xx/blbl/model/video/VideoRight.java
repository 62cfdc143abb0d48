/*
 * Holds the flags of a video's rights block as Gson fills them from JSON, one int per key, with
 * plain accessors and a toString that prints every flag on one line.
 */
package com.xx.blbl.model.video;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable so an instance can go through Java object serialization; every field is a primitive
 * int, so a key absent from the JSON leaves that field at 0.
 */
public final class VideoRight implements Serializable {
    /**
     * The SerializedName strings, not the field or method names, decide which JSON keys Gson reads
     * and writes, so renaming a field keeps parsing intact but changing one of these strings does
     * not.
     */
    @SerializedName("movie")
    private int movie;                // 是否电影
    @SerializedName("hd5")
    private int hd5;                  // 是否HD5
    @SerializedName("pay")
    private int pay;                 // 是否付费
    @SerializedName("no_reprint")
    private int no_reprint;          // 是否禁止转载
    @SerializedName("autoplay")
    private int autoplay;            // 自动播放
    @SerializedName("ugc_pay")
    private int ugc_pay;             // UGC付费
    @SerializedName("is_cooperation")
    private int is_cooperation;      // 是否合作
    @SerializedName("is_stein_gate")
    private int is_stein_gate;       // 斯坦因门
    @SerializedName("is_360")
    private int is_360;              // 360度视频

    public final int getAutoplay() {
        return autoplay;
    }

    public final int getHd5() {
        return hd5;
    }

    public final int getMovie() {
        return movie;
    }

    public final int getNo_reprint() {
        return no_reprint;
    }

    public final int getPay() {
        return pay;
    }

    public final int getUgc_pay() {
        return ugc_pay;
    }

    /**
     * Gson reads and writes the fields directly, so the is_ getter names and the set_ setter names
     * below play no part in parsing.
     */
    public final int is_360() {
        return is_360;
    }

    public final int is_cooperation() {
        return is_cooperation;
    }

    public final int is_stein_gate() {
        return is_stein_gate;
    }

    public final void setAutoplay(int autoplay) {
        this.autoplay = autoplay;
    }

    public final void setHd5(int hd5) {
        this.hd5 = hd5;
    }

    public final void setMovie(int movie) {
        this.movie = movie;
    }

    public final void setNo_reprint(int no_reprint) {
        this.no_reprint = no_reprint;
    }

    public final void setPay(int pay) {
        this.pay = pay;
    }

    public final void setUgc_pay(int ugc_pay) {
        this.ugc_pay = ugc_pay;
    }

    public final void set_360(int is_360) {
        this.is_360 = is_360;
    }

    public final void set_cooperation(int is_cooperation) {
        this.is_cooperation = is_cooperation;
    }

    public final void set_stein_gate(int is_stein_gate) {
        this.is_stein_gate = is_stein_gate;
    }

    @Override
    public String toString() {
        // Builds one line such as VideoRight(movie=0, hd5=1, ...) with every field in declaration
        // order and a closing ')'.
        return new StringBuilder("VideoRight(movie=").append(this.movie).append(", hd5=").append(this.hd5).append(", pay=").append(this.pay).append(", no_reprint=").append(this.no_reprint).append(", autoplay=").append(this.autoplay).append(", ugc_pay=").append(this.ugc_pay).append(", is_cooperation=").append(this.is_cooperation).append(", is_stein_gate=").append(this.is_stein_gate).append(", is_360=").append(this.is_360).append(')').toString();
    }
}
