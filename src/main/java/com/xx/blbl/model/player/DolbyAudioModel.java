/*
 * Mirrors the JSON shape of an audio track as a plain Gson bean with no derived logic: id, primary
 * and backup addresses, bitrate, format, segment base and size. Unlike DashMediaModel it has no
 * playableURLs, so merging base_url with backup_url is left to the caller, and it does not
 * implement Serializable. Missing strings stay empty, while backup_url and segment_base stay null.
 */
package com.xx.blbl.model.player;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class DolbyAudioModel {

    /**
     * id is a long here where DashMediaModel uses an int, so values moved between the two classes
     * need a range check before narrowing.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("base_url")
    private String base_url = "";
    @SerializedName("backup_url")
    private ArrayList<String> backup_url;
    @SerializedName("bandwidth")
    private int bandwidth;
    @SerializedName("mime_type")
    private String mime_type = "";
    @SerializedName("codecs")
    private String codecs = "";
    @SerializedName("segment_base")
    private DashSegmentBaseModel segment_base;
    /**
     * size is an int, which caps it at Integer.MAX_VALUE; Gson fails to parse a larger JSON number
     * into this field.
     */
    @SerializedName("size")
    private int size;

    @Override
    public String toString() {
        return "DolbyAudioModel(id=" + this.id + ", base_url='" + this.base_url + "', backup_url=" + this.backup_url + ", bandwidth=" + this.bandwidth + ", mime_type='" + this.mime_type + "', codecs='" + this.codecs + "', segment_base=" + this.segment_base + ", size=" + this.size + ')';
    }

    public final ArrayList<String> getBackup_url() {
        return this.backup_url;
    }

    public final int getBandwidth() {
        return this.bandwidth;
    }

    public final String getBase_url() {
        return this.base_url;
    }

    public final String getCodecs() {
        return this.codecs;
    }

    public final long getId() {
        return this.id;
    }

    public final String getMime_type() {
        return this.mime_type;
    }

    public final DashSegmentBaseModel getSegment_base() {
        return this.segment_base;
    }

    public final int getSize() {
        return this.size;
    }

    public final void setBackup_url(ArrayList<String> backup_url) {
        this.backup_url = backup_url;
    }

    public final void setBandwidth(int bandwidth) {
        this.bandwidth = bandwidth;
    }

    public final void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public final void setCodecs(String codecs) {
        this.codecs = codecs;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setMime_type(String mime_type) {
        this.mime_type = mime_type;
    }

    public final void setSegment_base(DashSegmentBaseModel segment_base) {
        this.segment_base = segment_base;
    }

    public final void setSize(int size) {
        this.size = size;
    }
}
