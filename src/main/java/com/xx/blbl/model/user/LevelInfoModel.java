/*
 * Carries level progress as Gson reads it, with current_level, current_min and current_exp as ints
 * and next_exp as text.
 */
package com.xx.blbl.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LevelInfoModel implements Serializable {
    @SerializedName("current_level")
    private int current_level;
    @SerializedName("current_min")
    private int current_min;
    @SerializedName("current_exp")
    private int current_exp;
    /**
     * next_exp is a String while the other values are ints, so Gson stores whatever token arrives,
     * with a number converted to its text. Code doing arithmetic with it must parse it and handle
     * empty or non-numeric text, the empty string being the default.
     */
    @SerializedName("next_exp")
    private String next_exp = "";

    @Override
    public String toString() {
        // Quotes only next_exp, e.g. level 3, min 100, exp 150, next 200 prints
        // LevelInfoModel(current_level=3, current_min=100, current_exp=150, next_exp='200').
        StringBuilder sb = new StringBuilder("LevelInfoModel(current_level=");
        sb.append(this.current_level);
        sb.append(", current_min=");
        sb.append(this.current_min);
        sb.append(", current_exp=");
        sb.append(this.current_exp);
        sb.append(", next_exp='");
        sb.append(this.next_exp);
        sb.append("')");
        return sb.toString();
    }

    public final int getCurrent_exp() {
        return this.current_exp;
    }

    public final int getCurrent_level() {
        return this.current_level;
    }

    public final int getCurrent_min() {
        return this.current_min;
    }

    public final String getNext_exp() {
        return this.next_exp;
    }

    public final void setCurrent_exp(int current_exp) {
        this.current_exp = current_exp;
    }

    public final void setCurrent_level(int current_level) {
        this.current_level = current_level;
    }

    public final void setCurrent_min(int current_min) {
        this.current_min = current_min;
    }

    public final void setNext_exp(String next_exp) {
        this.next_exp = next_exp;
    }
}
