/*
 * One subtitle cue as parsed by Gson: start and end values, a location code and the text. The
 * values are held without checks, so from may exceed to and content may be empty.
 */
package com.xx.blbl.model.player;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SubtitleContentModel implements Serializable {

    /**
     * from and to are doubles, so they allow fractional values, and both default to 0 when
     * missing.
     */
    @SerializedName("from")
    private double from;
    @SerializedName("to")
    private double to;
    @SerializedName("location")
    private int location;
    @SerializedName("content")
    private String content = "";

    @Override
    public String toString() {
        // The label reads SubtitleContentData, so searches in log output must use that name rather
        // than the class name.
        return "SubtitleContentData(from=" + this.from + ", to=" + this.to + ", location=" + this.location + ", content='" + this.content + "')";
    }

    public final String getContent() {
        return this.content;
    }

    public final double getFrom() {
        return this.from;
    }

    public final int getLocation() {
        return this.location;
    }

    public final double getTo() {
        return this.to;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setFrom(double from) {
        this.from = from;
    }

    public final void setLocation(int location) {
        this.location = location;
    }

    public final void setTo(double to) {
        this.to = to;
    }
}
