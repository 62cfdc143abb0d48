/*
 * Groups the per-category SearchAllCount entries of a search response, with one field for each
 * JSON key: video, bili_user, live_room, media_bangumi and media_ft. These keys are the same
 * strings that SearchType values return, so the fields line up with that enum. A key missing from
 * the JSON leaves its field null, and the setters accept null as well.
 */
package com.xx.blbl.model.search;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SearchAllCountWrapper implements Serializable {
    @SerializedName("video")
    private SearchAllCount video;
    @SerializedName("bili_user")
    private SearchAllCount bili_user;
    @SerializedName("live_room")
    private SearchAllCount live_room;
    @SerializedName("media_bangumi")
    private SearchAllCount media_bangumi;
    @SerializedName("media_ft")
    private SearchAllCount media_ft;

    public final SearchAllCount getBili_user() {
        return this.bili_user;
    }

    public final SearchAllCount getLive_room() {
        return this.live_room;
    }

    public final SearchAllCount getMedia_bangumi() {
        return this.media_bangumi;
    }

    public final SearchAllCount getMedia_ft() {
        return this.media_ft;
    }

    public final SearchAllCount getVideo() {
        return this.video;
    }

    public final void setBili_user(SearchAllCount bili_user) {
        this.bili_user = bili_user;
    }

    public final void setLive_room(SearchAllCount live_room) {
        this.live_room = live_room;
    }

    public final void setMedia_bangumi(SearchAllCount media_bangumi) {
        this.media_bangumi = media_bangumi;
    }

    public final void setMedia_ft(SearchAllCount media_ft) {
        this.media_ft = media_ft;
    }

    public final void setVideo(SearchAllCount video) {
        this.video = video;
    }

    /**
     * Each nested entry prints through SearchAllCount.toString, and a null entry prints as "null"
     * because plain string concatenation is used.
     */
    @Override
    public String toString() {
        return "SearchAllCountWrapper(video=" + this.video + ", bili_user=" + this.bili_user + ", live_room=" + this.live_room + ", media_bangumi=" + this.media_bangumi + ", media_ft=" + this.media_ft + ")";
    }
}
