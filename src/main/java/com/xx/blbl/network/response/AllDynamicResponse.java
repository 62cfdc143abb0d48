/*
 * Holds one page of a feed as Gson fills it from JSON: the items list, a has_more flag and a
 * numeric offset. The class has plain getters and setters and no logic of its own. has_more says
 * whether more pages exist, and offset is the long value to send back for the next page.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.video.VideoModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AllDynamicResponse implements Serializable {

    @SerializedName("has_more")
    private boolean has_more;
    @SerializedName("items")
    private List<VideoModel> items;

    @SerializedName("offset")
    private long offset;

    public final boolean getHas_more() {
        return this.has_more;
    }

    public final List<VideoModel> getItems() {
        return this.items;
    }

    public final long getOffset() {
        return this.offset;
    }

    public final void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public final void setItems(List<VideoModel> items) {
        this.items = items;
    }

    public final void setOffset(long offset) {
        this.offset = offset;
    }

    @Override
    public String toString() {
        // Leaves items out, so the text shows only the paging state.
        return "AllDynamicResponse( has_more=" + this.has_more + ", offset=" + this.offset + ')';
    }
}
