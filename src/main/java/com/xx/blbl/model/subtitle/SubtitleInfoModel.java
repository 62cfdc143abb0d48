/*
 * Holds one entry of a subtitle listing as Gson reads it from JSON. Each field is bound to the key
 * named in its annotation and exposed through plain getters and setters, and SubtitleWrapper keeps
 * a list of these entries.
 */
package com.xx.blbl.model.subtitle;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SubtitleInfoModel implements Serializable {
    @SerializedName("id")
    private String id = "";
    @SerializedName("lan_doc")
    private String lan_doc = "";
    @SerializedName("lan")
    private String lan = "";
    @SerializedName("subtitle_url")
    private String subtitle_url = "";

    @Override
    public String toString() {
        return "SubtitleInfoModel(id='" + this.id + "', lan_doc='" + this.lan_doc + "', lan='" + this.lan + "', subtitle_url='" + this.subtitle_url + "')";
    }

    public final String getId() {
        return this.id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getLan_doc() {
        return this.lan_doc;
    }

    public final void setLan_doc(String lan_doc) {
        this.lan_doc = lan_doc;
    }

    public final String getLan() {
        return this.lan;
    }

    public final void setLan(String lan) {
        this.lan = lan;
    }

    public final String getSubtitle_url() {
        return this.subtitle_url;
    }

    public final void setSubtitle_url(String subtitle_url) {
        this.subtitle_url = subtitle_url;
    }
}
