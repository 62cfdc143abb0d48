/*
 * Holds one page of channel videos: the list, an offset string to pass on for the next page, and a
 * has_more flag. offset is a string, not a number, so it is kept as the server sends it.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.video.channel.ChannelVideoModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GetVideoByChannelWrapper implements Serializable {

    @SerializedName("list")
    private List<ChannelVideoModel> list;
    // Bound to an empty key, so it normally keeps its default of true
    @SerializedName("")
    private boolean has_more = true;
    /**
     * Starts empty, so when the key is missing getOffset returns a non-null string.
     */
    @SerializedName("offset")
    private String offset = "";

    public final boolean getHas_more() {
        return this.has_more;
    }

    public final List<ChannelVideoModel> getList() {
        return this.list;
    }

    public final String getOffset() {
        return this.offset;
    }

    public final void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public final void setList(List<ChannelVideoModel> list) {
        this.list = list;
    }

    public final void setOffset(String offset) {
        this.offset = offset;
    }

    @Override
    public String toString() {
        // Prints list, offset and has_more, with offset in quotes.
        return "GetVideoByTagWrapper(list=" + this.list + ", offset='" + this.offset + "', has_more=" + this.has_more + ')';
    }
}
