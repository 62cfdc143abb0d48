/*
 * Holds a parsed subtitle file: styling values (font size and color, background alpha and color)
 * plus the body list of subtitle entries. Gson fills it by key name. The class only stores the
 * values and does not check ranges or parse the color strings. The numbers are doubles, so
 * fractional sizes and alpha values such as 0.4 are kept as fractions.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.subtitle.SubtitleModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SubtitleResponse implements Serializable {

    /**
     * Defaults to 0.0 when the key is absent, as does font_size.
     */
    @SerializedName("background_alpha")
    private double background_alpha;

    @SerializedName("font_size")
    private double font_size;

    /**
     * Stays null when the reply has no body key, so readers must check it before iterating.
     */
    @SerializedName("body")
    private List<SubtitleModel> body;

    /**
     * Both color strings start empty, so a reply that lacks them still gives non-null values.
     */
    @SerializedName("background_color")
    private String background_color = "";

    @SerializedName("font_color")
    private String font_color = "";

    @Override
    public String toString() {
        // Prints the four styling values first, then body through its own toString.
        StringBuilder sb = new StringBuilder("SubtitleResponse(font_size=");
        sb.append(this.font_size);
        sb.append(", font_color='");
        sb.append(this.font_color);
        sb.append("', background_alpha=");
        sb.append(this.background_alpha);
        sb.append(", background_color='");
        sb.append(this.background_color);
        sb.append("', body=");
        sb.append(this.body);
        sb.append(')');
        return sb.toString();
    }

    public final double getBackground_alpha() {
        return this.background_alpha;
    }

    public final String getBackground_color() {
        return this.background_color;
    }

    public final List<SubtitleModel> getBody() {
        return this.body;
    }

    public final String getFont_color() {
        return this.font_color;
    }

    public final double getFont_size() {
        return this.font_size;
    }

    public final void setBackground_alpha(double background_alpha) {
        this.background_alpha = background_alpha;
    }

    public final void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public final void setBody(List<SubtitleModel> body) {
        this.body = body;
    }

    public final void setFont_color(String font_color) {
        this.font_color = font_color;
    }

    public final void setFont_size(double font_size) {
        this.font_size = font_size;
    }
}
