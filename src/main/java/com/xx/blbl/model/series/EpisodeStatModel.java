/*
 * Holds an episode's five counters as longs bound to JSON keys by Gson. The setters store any long
 * as given, negatives included, and a key missing from the JSON leaves its counter at 0. toString
 * prints all five in declaration order.
 */
package com.xx.blbl.model.series;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class EpisodeStatModel implements Serializable {

    /**
     * Long rather than int, so counts above about 2.1 billion do not overflow.
     */
    @SerializedName("coin")
    private long coin;

    @SerializedName("danmakus")
    private long danmakus;

    @SerializedName("likes")
    private long likes;

    @SerializedName("play")
    private long play;

    @SerializedName("reply")
    private long reply;

    public final long getCoin() {
        return this.coin;
    }

    public final long getDanmakus() {
        return this.danmakus;
    }

    public final long getLikes() {
        return this.likes;
    }

    public final long getPlay() {
        return this.play;
    }

    public final long getReply() {
        return this.reply;
    }

    public final void setCoin(long coin) {
        this.coin = coin;
    }

    public final void setDanmakus(long danmakus) {
        this.danmakus = danmakus;
    }

    public final void setLikes(long likes) {
        this.likes = likes;
    }

    public final void setPlay(long play) {
        this.play = play;
    }

    public final void setReply(long reply) {
        this.reply = reply;
    }

    @Override
    public String toString() {
        return "EpisodeStatModel(coin=" + this.coin + ", danmakus=" + this.danmakus + ", likes=" + this.likes + ", play=" + this.play + ", reply=" + this.reply + ")";
    }
}
