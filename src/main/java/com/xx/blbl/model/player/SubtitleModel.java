/*
 * Describes one subtitle track for Gson: a language code and label, two address fields, and an
 * optional list of parsed cues. The strings start empty and stay empty when keys are missing.
 * subtitleContents stays null until the JSON or setSubtitleContents supplies it.
 */
package com.xx.blbl.model.player;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class SubtitleModel implements Serializable {

    @SerializedName("lan_doc")
    private String lan_doc = "";
    @SerializedName("subtitle_url")
    private String subtitle_url = "";
    @SerializedName("lan")
    private String lan = "";
    /**
     * subtitle_url and url are stored independently and neither is copied into the other, so one
     * may be empty while the other is set.
     */
    @SerializedName("url")
    private String url = "";
    /**
     * This key is camelCase, unlike the snake_case keys around it, so the JSON must use exactly
     * subtitleContents to fill it.
     */
    @SerializedName("subtitleContents")
    private ArrayList<SubtitleContentModel> subtitleContents;

    public final String getLan() {
        return this.lan;
    }

    public final String getLan_doc() {
        return this.lan_doc;
    }

    public final ArrayList<SubtitleContentModel> getSubtitleContents() {
        return this.subtitleContents;
    }

    public final String getSubtitle_url() {
        return this.subtitle_url;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setLan(String lan) {
        this.lan = lan;
    }

    public final void setLan_doc(String lan_doc) {
        this.lan_doc = lan_doc;
    }

    public final void setSubtitleContents(ArrayList<SubtitleContentModel> subtitleContents) {
        this.subtitleContents = subtitleContents;
    }

    public final void setSubtitle_url(String subtitle_url) {
        this.subtitle_url = subtitle_url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "SubtitleModel(lan_doc='" + this.lan_doc + "', subtitle_url='" + this.subtitle_url + "', lan='" + this.lan + "', url='" + this.url + "', subtitleContents=" + this.subtitleContents + ")";
    }
}
