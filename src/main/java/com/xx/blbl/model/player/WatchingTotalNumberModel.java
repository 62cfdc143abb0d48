/*
 * Holds two counters from Gson, total and count, as unparsed text. Any formatted value passes
 * through unchanged, and missing keys leave empty strings.
 */
package com.xx.blbl.model.player;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class WatchingTotalNumberModel implements Serializable {

    @SerializedName("total")
    private String total = "";
    @SerializedName("count")
    private String count = "";

    @Override
    public String toString() {
        // Quotes both values, so empty ones show up as '' in logs.
        return "WatchingTotalNumberModel(total='" + this.total + "', count='" + this.count + "')";
    }

    public final String getCount() {
        return this.count;
    }

    public final String getTotal() {
        return this.total;
    }

    public final void setCount(String count) {
        this.count = count;
    }

    public final void setTotal(String total) {
        this.total = total;
    }
}
