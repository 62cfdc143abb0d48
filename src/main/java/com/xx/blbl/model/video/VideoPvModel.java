/*
 * Holds one entry of VideoModel's pages list as Gson decodes it: a long cid, an int page and
 * duration, and strings from, part, vid, weblink and first_frame. Each defaults to 0 or empty when
 * its key is absent. Accessors touch one field each, and toString lists all eight.
 */
package com.xx.blbl.model.video;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class VideoPvModel implements Serializable {

    @SerializedName(value = "cid")
    private long cid;

    @SerializedName(value = "from")
    private String from = "";

    @SerializedName(value = "part")
    private String part = "";

    @SerializedName(value = "page")
    private int page = 0;

    /**
     * An int, whereas VideoModel.duration is long; copying a large value from there into
     * setDuration needs a cast that can wrap.
     */
    @SerializedName(value = "duration")
    private int duration = 0;

    @SerializedName(value = "vid")
    private String vid = "";

    @SerializedName(value = "weblink")
    private String weblink = "";

    @SerializedName(value = "first_frame")
    private String first_frame = "";

    public final long getCid() {
        return this.cid;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final String getFirst_frame() {
        return this.first_frame;
    }

    public final String getFrom() {
        return this.from;
    }

    public final int getPage() {
        return this.page;
    }

    public final String getPart() {
        return this.part;
    }

    public final String getVid() {
        return this.vid;
    }

    public final String getWeblink() {
        return this.weblink;
    }

    public final void setCid(long cid) {
        this.cid = cid;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setFirst_frame(String first_frame) {
        this.first_frame = first_frame;
    }

    public final void setFrom(String from) {
        this.from = from;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setPart(String part) {
        this.part = part;
    }

    public final void setVid(String vid) {
        this.vid = vid;
    }

    public final void setWeblink(String weblink) {
        this.weblink = weblink;
    }

    public String toString() {
        return "VideoPvModel(cid=" + this.cid + ", page=" + this.page + ", from='" + this.from + "', part='" + this.part + "', duration=" + this.duration + ", vid='" + this.vid + "', weblink='" + this.weblink + "', first_frame='" + this.first_frame + "')";
    }
}
