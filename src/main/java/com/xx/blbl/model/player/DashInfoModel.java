/*
 * Gson target for a DASH playback description, holding scalar timing values, separate video and
 * audio track lists, and optional dolby and flac sections. The class has plain accessors and no
 * derived logic. Object fields and lists stay null when their key is missing, so callers must
 * null-check each one before use. duration and minBufferTime fall back to 0.
 */
package com.xx.blbl.model.player;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class DashInfoModel {

    @SerializedName("duration")
    private long duration;
    @SerializedName("minBufferTime")
    private double minBufferTime;
    @SerializedName("video")
    private List<DashMediaModel> video;
    @SerializedName("audio")
    private List<DashMediaModel> audio;
    /**
     * The dolby and flac sections both carry DashMediaModel tracks, so playableURLs and isHevc
     * work on them the same way as on the main video and audio lists.
     */
    @SerializedName("dolby")
    private DolbyModel dolby;
    @SerializedName("flac")
    private FlacInfoModel flac;

    public final List<DashMediaModel> getAudio() {
        return this.audio;
    }

    public final DolbyModel getDolby() {
        return this.dolby;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final FlacInfoModel getFlac() {
        return this.flac;
    }

    public final double getMinBufferTime() {
        return this.minBufferTime;
    }

    public final List<DashMediaModel> getVideo() {
        return this.video;
    }

    public final void setAudio(List<DashMediaModel> audio) {
        this.audio = audio;
    }

    public final void setDolby(DolbyModel dolby) {
        this.dolby = dolby;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setFlac(FlacInfoModel flac) {
        this.flac = flac;
    }

    public final void setMinBufferTime(double minBufferTime) {
        this.minBufferTime = minBufferTime;
    }

    public final void setVideo(List<DashMediaModel> video) {
        this.video = video;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, with nested objects and lists rendered through
        // their own toString.
        return "DashInfoModel(duration=" + this.duration + ", minBufferTime=" + this.minBufferTime + ", video=" + this.video + ", audio=" + this.audio + ", dolby=" + this.dolby + ", flac=" + this.flac + ")";
    }
}
