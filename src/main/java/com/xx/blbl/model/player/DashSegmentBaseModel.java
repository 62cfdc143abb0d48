/*
 * Holds the two segment-base strings of a media track as raw text from Gson. Nothing here parses
 * or checks them, and a missing key leaves the empty string.
 */
package com.xx.blbl.model.player;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class DashSegmentBaseModel implements Serializable {

    @SerializedName("initialization")
    private String initialization = "";
    @SerializedName("index_range")
    private String index_range = "";

    @Override
    public String toString() {
        // Quotes both values, so an empty field shows up as '' in logs instead of vanishing.
        return "DashSegmentBaseModel(initialization='" + this.initialization + "', index_range='" + this.index_range + "')";
    }

    public final String getIndex_range() {
        return this.index_range;
    }

    public final String getInitialization() {
        return this.initialization;
    }

    public final void setIndex_range(String index_range) {
        this.index_range = index_range;
    }

    public final void setInitialization(String initialization) {
        this.initialization = initialization;
    }
}
