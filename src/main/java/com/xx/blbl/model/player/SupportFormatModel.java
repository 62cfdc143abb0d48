/*
 * Holds one entry from the supported-format list as a plain Gson bean: a numeric quality, a format
 * name, two description strings and an optional codec list.
 */
package com.xx.blbl.model.player;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class SupportFormatModel implements Serializable {

    /**
     * Stored as a bare int; nothing here ties it to PlayInfoModel.quality or accept_quality, so
     * any lookup by quality is up to the caller.
     */
    @SerializedName("quality")
    private int quality;
    @SerializedName("format")
    private String format = "";
    /**
     * new_description and display_desc are separate labels; neither is derived from the other or
     * from quality.
     */
    @SerializedName("new_description")
    private String new_description = "";
    @SerializedName("display_desc")
    private String display_desc = "";
    /**
     * Null when the JSON omits codecs, unlike the string fields, which fall back to empty.
     */
    @SerializedName("codecs")
    private ArrayList<String> codecs;

    public final ArrayList<String> getCodecs() {
        return this.codecs;
    }

    public final String getDisplay_desc() {
        return this.display_desc;
    }

    public final String getFormat() {
        return this.format;
    }

    public final String getNew_description() {
        return this.new_description;
    }

    public final int getQuality() {
        return this.quality;
    }

    public final void setCodecs(ArrayList<String> codecs) {
        this.codecs = codecs;
    }

    public final void setDisplay_desc(String display_desc) {
        this.display_desc = display_desc;
    }

    public final void setFormat(String format) {
        this.format = format;
    }

    public final void setNew_description(String new_description) {
        this.new_description = new_description;
    }

    public final void setQuality(int quality) {
        this.quality = quality;
    }

    @Override
    public String toString() {
        return "SupportFormatModel(quality=" + this.quality + ", format='" + this.format + "', new_description='" + this.new_description + "', display_desc='" + this.display_desc + "', codecs=" + this.codecs + ")";
    }
}
