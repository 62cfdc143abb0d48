/*
 * Wraps the JSON video array as a list of InteractionPreloadVideoModel. The list is null when the
 * key is absent, and the setter keeps the reference it is given.
 */
package com.xx.blbl.model.interaction;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class InteractionPreloadVideoWrapper implements Serializable {
    @SerializedName("video")
    private List<InteractionPreloadVideoModel> video;

    public final List<InteractionPreloadVideoModel> getVideo() {
        return this.video;
    }

    public final void setVideo(List<InteractionPreloadVideoModel> video) {
        this.video = video;
    }

    @Override
    public String toString() {
        // Each element prints through List.toString, e.g.
        // InteractionPreloadVideoWrapper(video=[InteractionPreloadVideoModel(aid=1, cid=2)]).
        StringBuilder sb = new StringBuilder("InteractionPreloadVideoWrapper(video=");
        sb.append(this.video);
        sb.append(')');
        return sb.toString();
    }
}
