/*
 * Top-level Gson result for a playback request. It holds the available quality ids and their
 * labels, the selected quality and format, and the media itself, either as a DashInfoModel or as a
 * list of VideoSegmentModel pieces. Which of dash or durl gets filled is decided by the JSON, so
 * callers should check both for null. support_formats adds per-quality detail through
 * SupportFormatModel.
 */
package com.xx.blbl.model.player;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class PlayInfoModel implements Serializable {

    /**
     * accept_description and accept_quality are separate lists; nothing here keeps their lengths
     * or order aligned.
     */
    @SerializedName("accept_description")
    private ArrayList<String> accept_description;
    @SerializedName("accept_quality")
    private ArrayList<Integer> accept_quality;
    @SerializedName("dash")
    private DashInfoModel dash;
    @SerializedName("durl")
    private ArrayList<VideoSegmentModel> durl;
    @SerializedName("format")
    private String format = "";
    /**
     * Defaults to 0 when absent, so a real 0 cannot be told apart from a missing value.
     */
    @SerializedName("quality")
    private int quality;
    @SerializedName("support_formats")
    private ArrayList<SupportFormatModel> support_formats;

    public final ArrayList<String> getAccept_description() {
        return this.accept_description;
    }

    public final ArrayList<Integer> getAccept_quality() {
        return this.accept_quality;
    }

    public final DashInfoModel getDash() {
        return this.dash;
    }

    public final ArrayList<VideoSegmentModel> getDurl() {
        return this.durl;
    }

    public final String getFormat() {
        return this.format;
    }

    public final int getQuality() {
        return this.quality;
    }

    public final ArrayList<SupportFormatModel> getSupport_formats() {
        return this.support_formats;
    }

    public final void setAccept_description(ArrayList<String> accept_description) {
        this.accept_description = accept_description;
    }

    public final void setAccept_quality(ArrayList<Integer> accept_quality) {
        this.accept_quality = accept_quality;
    }

    public final void setDash(DashInfoModel dash) {
        this.dash = dash;
    }

    public final void setDurl(ArrayList<VideoSegmentModel> durl) {
        this.durl = durl;
    }

    public final void setFormat(String format) {
        this.format = format;
    }

    public final void setQuality(int quality) {
        this.quality = quality;
    }

    public final void setSupport_formats(ArrayList<SupportFormatModel> support_formats) {
        this.support_formats = support_formats;
    }

    @Override
    public String toString() {
        // Prints fields in a different order than they are declared, with quality and durl ahead
        // of dash.
        return "PlayInfoModel(accept_description=" + this.accept_description + ", accept_quality=" + this.accept_quality + ", quality=" + this.quality + ", durl=" + this.durl + ", format='" + this.format + "', dash=" + this.dash + ", support_formats=" + this.support_formats + ")";
    }
}
