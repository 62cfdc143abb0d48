/*
 * Holds one timed subtitle line read by Gson, with from and to as doubles and the text as content;
 * the setters let a caller build one without JSON.
 */
package com.xx.blbl.model.subtitle;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SubtitleModel implements Serializable {
    @SerializedName("from")
    private double from;
    @SerializedName("to")
    private double to;
    @SerializedName("content")
    private String content = "";

    @Override
    public String toString() {
        // append(double) prints through Double.toString, so from=2, to=4.5, content=hi yields
        // SubtitleModel(from=2.0, to=4.5, content='hi').
        StringBuilder sb = new StringBuilder("SubtitleModel(from=");
        sb.append(this.from);
        sb.append(", to=");
        sb.append(this.to);
        sb.append(", content='");
        sb.append(this.content);
        sb.append("')");
        return sb.toString();
    }

    public final String getContent() {
        return this.content;
    }

    public final double getFrom() {
        return this.from;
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

    public final void setTo(double to) {
        this.to = to;
    }
}
