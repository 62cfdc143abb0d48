/*
 * Carries a favorite folder's five counters as longs mapped from JSON keys, and sits inside
 * FolderDetailModel as cnt_info. A key that is absent leaves its counter at 0, so a real 0 can't
 * be told apart from a missing value. The setters store values without checks, and toString lists
 * the counters in declaration order.
 */
package com.xx.blbl.model.favorite;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class FolderStatModel implements Serializable {
    /**
     * Every counter is a long, so counts above 2147483647 parsed from JSON fit without int
     * overflow.
     */
    @SerializedName("collect")
    private long collect;

    @SerializedName("play")
    private long play;

    @SerializedName("thumb_up")
    private long thumb_up;

    @SerializedName("share")
    private long share;

    @SerializedName("danmaku")
    private long danmaku;

    public final long getCollect() {
        return this.collect;
    }

    public final long getDanmaku() {
        return this.danmaku;
    }

    public final long getPlay() {
        return this.play;
    }

    public final long getShare() {
        return this.share;
    }

    public final long getThumb_up() {
        return this.thumb_up;
    }

    public final void setCollect(long collect) {
        this.collect = collect;
    }

    public final void setDanmaku(long danmaku) {
        this.danmaku = danmaku;
    }

    public final void setPlay(long play) {
        this.play = play;
    }

    public final void setShare(long share) {
        this.share = share;
    }

    public final void setThumb_up(long thumb_up) {
        this.thumb_up = thumb_up;
    }

    /**
     * Counters are appended without quotes, while FolderDetailModel quotes its strings, so the
     * nested text reads as bare numbers.
     */
    @Override
    public String toString() {
        // Example output: FolderStatModel(collect=3, play=120, thumb_up=7, share=1, danmaku=5).
        StringBuilder sb = new StringBuilder("FolderStatModel(collect=");
        sb.append(this.collect);
        sb.append(", play=");
        sb.append(this.play);
        sb.append(", thumb_up=");
        sb.append(this.thumb_up);
        sb.append(", share=");
        sb.append(this.share);
        sb.append(", danmaku=");
        sb.append(this.danmaku);
        sb.append(')');
        return sb.toString();
    }
}
