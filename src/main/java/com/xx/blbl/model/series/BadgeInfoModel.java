/*
 * Holds a badge's label and two background colours, one for night use, as Gson reads them from the
 * keys text, bg_color_night and bg_color. The colours stay plain strings, and nothing here parses
 * or checks their format. Each setter rejects null, but Gson writes fields directly and so
 * bypasses those checks.
 */
package com.xx.blbl.model.series;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class BadgeInfoModel implements Serializable {

    @SerializedName("text")
    private String text = "";

    @SerializedName("bg_color_night")
    private String bg_color_night = "";

    @SerializedName("bg_color")
    private String bg_color = "";

    public final String getBg_color() {
        return this.bg_color;
    }

    public final String getBg_color_night() {
        return this.bg_color_night;
    }

    public final String getText() {
        return this.text;
    }

    public final void setBg_color(String bg_color) {
        Intrinsics.checkNotNull(bg_color, "<set-?>");
        this.bg_color = bg_color;
    }

    public final void setBg_color_night(String bg_color_night) {
        Intrinsics.checkNotNull(bg_color_night, "<set-?>");
        this.bg_color_night = bg_color_night;
    }

    public final void setText(String text) {
        Intrinsics.checkNotNull(text, "<set-?>");
        this.text = text;
    }

    @Override
    public String toString() {
        // Prints fields in declaration order, text first, which differs from the order of the
        // getters.
        return "BadgeInfoModel(text='" + this.text + "', bg_color_night='" + this.bg_color_night + "', bg_color='" + this.bg_color + "')";
    }
}
