/*
 * Describes one Gson-mapped media track (its address, bitrate, format and picture fields) and adds
 * two derived reads. playableURLs merges the primary and backup addresses into a fresh list
 * ordered by CdnHostComparator. isHevc inspects the codec text case-insensitively. String fields
 * start as the empty string and keep it when the JSON lacks the key, while backup_url and
 * segment_base stay null.
 */
package com.xx.blbl.model.player;

import com.xx.blbl.util.CdnHostComparator;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.google.gson.annotations.SerializedName;

public final class DashMediaModel implements Serializable {

    @SerializedName("id")
    private int id;
    @SerializedName("base_url")
    private String base_url = "";
    /**
     * May be null; playableURLs skips it in that case, but callers reading it through the getter
     * must check for null themselves.
     */
    @SerializedName("backup_url")
    private ArrayList<String> backup_url;
    @SerializedName("bandwidth")
    private int bandwidth;
    @SerializedName("mime_type")
    private String mime_type = "";
    @SerializedName("codecs")
    private String codecs = "";
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;
    @SerializedName("frame_rate")
    private String frame_rate = "";
    @SerializedName("sar")
    private String sar = "";
    @SerializedName("start_with_sap")
    private int start_with_sap;
    @SerializedName("segment_base")
    private DashSegmentBaseModel segment_base;
    /**
     * codecid is kept apart from the codecs text, and isHevc reads only the text, so the two can
     * disagree without either being checked.
     */
    @SerializedName("codecid")
    private int codecid;
    /**
     * Held as raw text; in this class it is only passed through the getter, setter and toString.
     */
    @SerializedName("widevine_pssh")
    private String widevine_pssh = "";

    /**
     * Builds a new list on each call, so callers can modify the result without touching this
     * object. The base URL goes in first even when empty, backups follow in JSON order, and
     * duplicates are kept. For example, base "a" with backups ["b","c"] gives [a, b, c] before
     * sorting. Because Kotlin's sortWith is stable, URLs the comparator ranks equal keep that
     * base-first order.
     */
    public final ArrayList<String> playableURLs() {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(this.base_url);
        if (this.backup_url != null) {
            urls.addAll(this.backup_url);
        }
        // sort the base and backup URLs with the host comparator
        CollectionsKt.sortWith(urls, (a, b) -> (Integer) CdnHostComparator.INSTANCE.invoke(a, b));
        return urls;
    }

    @Override
    public String toString() {
        return "DashMediaModel(id=" + this.id + ", base_url='" + this.base_url + "', backup_url=" + this.backup_url + ", bandwidth=" + this.bandwidth + ", mime_type='" + this.mime_type + "', codecs='" + this.codecs + "', width=" + this.width + ", height=" + this.height + ", frame_rate='" + this.frame_rate + "', sar='" + this.sar + "', start_with_sap=" + this.start_with_sap + ", segment_base=" + this.segment_base + ", codecid=" + this.codecid + ", widevine_pssh='" + this.widevine_pssh + "')";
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

    public final int getCodecid() {
        return this.codecid;
    }

    public final String getCodecs() {
        return this.codecs;
    }

    public final String getFrame_rate() {
        return this.frame_rate;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getId() {
        return this.id;
    }

    public final String getMime_type() {
        return this.mime_type;
    }

    public final String getSar() {
        return this.sar;
    }

    public final DashSegmentBaseModel getSegment_base() {
        return this.segment_base;
    }

    public final int getStart_with_sap() {
        return this.start_with_sap;
    }

    public final String getWidevine_pssh() {
        return this.widevine_pssh;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Case-insensitive substring test: "hev1.1.6.L150.90" and "HVC1.2.4" both return true, while
     * "avc1.640032" returns false. The empty default codecs string yields false. The two fragments
     * tested are the same value strings VideoCodecEnum gives HEVC and HVC1.
     */
    public final boolean isHevc() {
        return StringsKt.contains(this.codecs, "hev", true) || StringsKt.contains(this.codecs, "hvc", true);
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

    public final void setCodecid(int codecid) {
        this.codecid = codecid;
    }

    public final void setCodecs(String codecs) {
        this.codecs = codecs;
    }

    public final void setFrame_rate(String frame_rate) {
        this.frame_rate = frame_rate;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMime_type(String mime_type) {
        this.mime_type = mime_type;
    }

    public final void setSar(String sar) {
        this.sar = sar;
    }

    public final void setSegment_base(DashSegmentBaseModel segment_base) {
        this.segment_base = segment_base;
    }

    public final void setStart_with_sap(int start_with_sap) {
        this.start_with_sap = start_with_sap;
    }

    public final void setWidevine_pssh(String widevine_pssh) {
        this.widevine_pssh = widevine_pssh;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
