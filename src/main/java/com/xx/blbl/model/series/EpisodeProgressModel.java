/*
 * Records where watching of a series was last left: the last episode's id, its index label as a
 * string and a last_time value, each bound to a JSON key by Gson. When the JSON omits them, the
 * numeric fields stay 0 and the index stays an empty string. As a result, an id of 0 reads the
 * same whether it was sent or left out.
 */
package com.xx.blbl.model.series;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class EpisodeProgressModel implements Serializable {

    @SerializedName("last_ep_id")
    private long last_ep_id;

    @SerializedName("last_ep_index")
    private String last_ep_index = "";

    @SerializedName("last_time")
    private long last_time;

    public final long getLast_ep_id() {
        return this.last_ep_id;
    }

    public final String getLast_ep_index() {
        return this.last_ep_index;
    }

    public final long getLast_time() {
        return this.last_time;
    }

    public final void setLast_ep_id(long last_ep_id) {
        this.last_ep_id = last_ep_id;
    }

    public final void setLast_ep_index(String last_ep_index) {
        Intrinsics.checkNotNull(last_ep_index, "<set-?>");
        this.last_ep_index = last_ep_index;
    }

    public final void setLast_time(long last_time) {
        this.last_time = last_time;
    }

    @Override
    public String toString() {
        return "EpisodeProgressModel(last_ep_id=" + this.last_ep_id + ", last_ep_index='" + this.last_ep_index + "', last_time=" + this.last_time + ")";
    }
}
