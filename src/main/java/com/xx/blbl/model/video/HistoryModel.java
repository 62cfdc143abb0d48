/*
 * Carries the JSON fields bvid, cid, epid, oid, part, page, business and dt as Gson decodes them,
 * with empty or zero defaults for keys the JSON omits. Each accessor reads or writes one field
 * directly, so no rule links fields, and toString prints all eight on one line.
 */
package com.xx.blbl.model.video;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class HistoryModel implements Serializable {

    @SerializedName(value = "bvid")
    private String bvid = "";

    /**
     * cid, epid and oid are long, so values past the int range decode intact; a missing key leaves
     * each at 0, which callers cannot tell apart from a real zero.
     */
    @SerializedName(value = "cid")
    private long cid;

    @SerializedName(value = "epid")
    private long epid;

    @SerializedName(value = "oid")
    private long oid;

    @SerializedName(value = "part")
    private String part = "";

    /**
     * The explicit 0 matches the int default; page and dt stay int, so a JSON number above the int
     * range makes Gson throw during decoding rather than wrap.
     */
    @SerializedName(value = "page")
    private int page = 0;

    @SerializedName(value = "business")
    private String business = "";

    @SerializedName(value = "dt")
    private int dt = 0;

    public final String getBusiness() {
        return this.business;
    }

    public final String getBvid() {
        return this.bvid;
    }

    public final long getCid() {
        return this.cid;
    }

    public final int getDt() {
        return this.dt;
    }

    public final long getEpid() {
        return this.epid;
    }

    public final long getOid() {
        return this.oid;
    }

    public final int getPage() {
        return this.page;
    }

    public final String getPart() {
        return this.part;
    }

    public final void setBusiness(String business) {
        this.business = business;
    }

    public final void setBvid(String bvid) {
        this.bvid = bvid;
    }

    public final void setCid(long cid) {
        this.cid = cid;
    }

    public final void setDt(int dt) {
        this.dt = dt;
    }

    public final void setEpid(long epid) {
        this.epid = epid;
    }

    public final void setOid(long oid) {
        this.oid = oid;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setPart(String part) {
        this.part = part;
    }

    public String toString() {
        return "HistoryModel(oid=" + this.oid + ", epid=" + this.epid + ", bvid='" + this.bvid + "', page=" + this.page + ", cid=" + this.cid + ", part='" + this.part + "', business='" + this.business + "', dt=" + this.dt + ')';
    }
}
