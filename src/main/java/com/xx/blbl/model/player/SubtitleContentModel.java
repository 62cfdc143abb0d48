package com.xx.blbl.model.player;

import java.io.Serializable;

import s7.b_2;

/**
 * One subtitle line. from and to are stored as given, with no check that from is not after to.
 */
public final class SubtitleContentModel implements Serializable {

    @b_2("from")
    private double from;
    @b_2("to")
    private double to;
    @b_2("location")
    private int location;
    @b_2("content")
    private String content = "";

    @Override
    public String toString() {
        // The label printed here is SubtitleContentData, not the class name.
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
