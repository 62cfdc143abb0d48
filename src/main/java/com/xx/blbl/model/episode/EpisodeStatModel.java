/*
 * Holds seven counters for an episode: coins, danmakus, favorites, likes, reply, share and views,
 * each a long that Gson fills from the matching JSON key. Missing keys leave 0. The accessors do
 * no arithmetic or range checks, so any value the JSON carries, negatives included, is stored as
 * given.
 */
package com.xx.blbl.model.episode;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class EpisodeStatModel implements Serializable {
    /**
     * Using long rather than int lets counts above 2,147,483,647 parse without overflow.
     */
    @SerializedName("coins")
    private long coins ;
    @SerializedName("danmakus")
    private long danmakus ;
    @SerializedName("favorites")
    private long favorites ;
    @SerializedName("likes")
    private long likes ;
    @SerializedName("reply")
    private long reply ;
    @SerializedName("share")
    private long share ;
    @SerializedName("views")
    private long views ;
    public final long getCoins() {
        return this.coins;
    }

    public final long getDanmakus() {
        return this.danmakus;
    }

    public final long getFavorites() {
        return this.favorites;
    }

    public final long getLikes() {
        return this.likes;
    }

    public final long getReply() {
        return this.reply;
    }

    public final long getShare() {
        return this.share;
    }

    public final long getViews() {
        return this.views;
    }

    public final void setCoins(long coins) {
        this.coins = coins;
    }

    public final void setDanmakus(long danmakus) {
        this.danmakus = danmakus;
    }

    public final void setFavorites(long favorites) {
        this.favorites = favorites;
    }

    public final void setLikes(long likes) {
        this.likes = likes;
    }

    public final void setReply(long reply) {
        this.reply = reply;
    }

    public final void setShare(long share) {
        this.share = share;
    }

    public final void setViews(long views) {
        this.views = views;
    }
    /**
     * Prints the counters in declaration order, e.g. coins 1 and views 100 with the rest 0 give
     * "EpisodeStatModel(coins=1, danmakus=0, favorites=0, likes=0, reply=0, share=0, views=100)".
     */
    @Override
    public String toString() {
        return "EpisodeStatModel(coins=" + this.coins + ", danmakus=" + this.danmakus + ", favorites=" + this.favorites + ", likes=" + this.likes + ", reply=" + this.reply + ", share=" + this.share + ", views=" + this.views + ')';
    }

}
