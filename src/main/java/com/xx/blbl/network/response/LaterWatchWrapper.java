/*
 * Holds the list of videos saved to watch later and a count from the reply. count is whatever the
 * server sent and is not derived from the list's size, and neither setter touches the other field.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.video.VideoModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LaterWatchWrapper implements Serializable {

    @SerializedName("list")
    private List<VideoModel> list;

    @SerializedName("count")
    private int count;

    @Override
    public String toString() {
        // Prints count first, then the list through its own toString.
        StringBuilder sb = new StringBuilder("LaterWatchWrapper(count=");
        sb.append(this.count);
        sb.append(", list=");
        sb.append(this.list);
        sb.append(')');
        return sb.toString();
    }

    public final int getCount() {
        return this.count;
    }

    public final List<VideoModel> getList() {
        return this.list;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setList(List<VideoModel> list) {
        this.list = list;
    }

}
