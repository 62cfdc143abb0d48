/*
 * Pairs an aid with a cid, both longs mapped from JSON keys, and is the element type of the video
 * list in InteractionPreloadVideoWrapper.
 */
package com.xx.blbl.model.interaction;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class InteractionPreloadVideoModel implements Serializable {
    @SerializedName("aid")
    private long aid;

    @SerializedName("cid")
    private long cid;

    public final long getAid() {
        return this.aid;
    }

    public final long getCid() {
        return this.cid;
    }

    public final void setAid(long aid) {
        this.aid = aid;
    }

    public final void setCid(long cid) {
        this.cid = cid;
    }

    @Override
    public String toString() {
        // With aid 10 and cid 20, this returns InteractionPreloadVideoModel(aid=10, cid=20).
        StringBuilder sb = new StringBuilder("InteractionPreloadVideoModel(aid=");
        sb.append(this.aid);
        sb.append(", cid=");
        sb.append(this.cid);
        sb.append(')');
        return sb.toString();
    }
}
