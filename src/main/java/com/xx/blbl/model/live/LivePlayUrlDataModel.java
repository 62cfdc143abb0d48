package com.xx.blbl.model.live;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Play URLs of a live room: durl lists the stream URLs, the first is played.
 */
public final class LivePlayUrlDataModel implements Serializable {
    @SerializedName("durl")
    private List<LiveDUrlModel> durl;

    public final List<LiveDUrlModel> getDurl() {
        return this.durl;
    }

    public final void setDurl(List<LiveDUrlModel> durl) {
        this.durl = durl;
    }

    @Override
    public String toString() {
        return "LivePlayUrlDataModel(durl=" + this.durl + ")";
    }
}
