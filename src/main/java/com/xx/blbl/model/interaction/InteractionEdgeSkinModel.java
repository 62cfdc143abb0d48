/*
 * Holds the styling values for an edge's choices: a choice_image string, title text and shadow
 * colors, a shadow offset and radius, and progress bar colors, all mapped from JSON keys. It
 * reaches the rest of the model as the skin field of InteractionEdgeModel. Colors are kept as raw
 * strings with no parsing or checks here, so callers must convert them themselves.
 */
package com.xx.blbl.model.interaction;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class InteractionEdgeSkinModel implements Serializable {
    /**
     * Each string field starts as "", so a skin read from JSON that omits a key yields "" instead
     * of null. A caller parsing a color therefore gets an empty string, not null, for an absent
     * key.
     */
    @SerializedName("choice_image")
    private String choice_image = "";

    @SerializedName("title_text_color")
    private String title_text_color = "";

    @SerializedName("title_shadow_color")
    private String title_shadow_color = "";

    /**
     * The two int shadow fields stay 0 when their keys are absent, and that looks the same as an
     * explicit 0 in the JSON.
     */
    @SerializedName("title_shadow_offset_y")
    private int title_shadow_offset_y;

    @SerializedName("title_shadow_radius")
    private int title_shadow_radius;

    @SerializedName("progressbar_color")
    private String progressbar_color = "";

    @SerializedName("progressbar_shadow_color")
    private String progressbar_shadow_color = "";

    public final String getChoice_image() {
        return this.choice_image;
    }

    public final String getProgressbar_color() {
        return this.progressbar_color;
    }

    public final String getProgressbar_shadow_color() {
        return this.progressbar_shadow_color;
    }

    public final String getTitle_shadow_color() {
        return this.title_shadow_color;
    }

    public final int getTitle_shadow_offset_y() {
        return this.title_shadow_offset_y;
    }

    public final int getTitle_shadow_radius() {
        return this.title_shadow_radius;
    }

    public final String getTitle_text_color() {
        return this.title_text_color;
    }

    public final void setChoice_image(String choice_image) {
        this.choice_image = choice_image;
    }

    public final void setProgressbar_color(String progressbar_color) {
        this.progressbar_color = progressbar_color;
    }

    public final void setProgressbar_shadow_color(String progressbar_shadow_color) {
        this.progressbar_shadow_color = progressbar_shadow_color;
    }

    public final void setTitle_shadow_color(String title_shadow_color) {
        this.title_shadow_color = title_shadow_color;
    }

    public final void setTitle_shadow_offset_y(int title_shadow_offset_y) {
        this.title_shadow_offset_y = title_shadow_offset_y;
    }

    public final void setTitle_shadow_radius(int title_shadow_radius) {
        this.title_shadow_radius = title_shadow_radius;
    }

    public final void setTitle_text_color(String title_text_color) {
        this.title_text_color = title_text_color;
    }

    @Override
    public String toString() {
        // Strings print in single quotes and the two ints without, so a default skin prints as
        // InteractionEdgeSkinModel(choice_image='', title_text_color='', title_shadow_color='',
        // title_shadow_offset_y=0, title_shadow_radius=0, progressbar_color='',
        // progressbar_shadow_color='').
        StringBuilder sb = new StringBuilder("InteractionEdgeSkinModel(choice_image='");
        sb.append(this.choice_image);
        sb.append("', title_text_color='");
        sb.append(this.title_text_color);
        sb.append("', title_shadow_color='");
        sb.append(this.title_shadow_color);
        sb.append("', title_shadow_offset_y=");
        sb.append(this.title_shadow_offset_y);
        sb.append(", title_shadow_radius=");
        sb.append(this.title_shadow_radius);
        sb.append(", progressbar_color='");
        sb.append(this.progressbar_color);
        sb.append("', progressbar_shadow_color='");
        sb.append(this.progressbar_shadow_color);
        sb.append("')");
        return sb.toString();
    }
}
