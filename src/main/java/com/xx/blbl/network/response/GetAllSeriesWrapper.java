/*
 * Wraps a single list of lane items read from the JSON key list. The getter returns that stored
 * list, and the setter replaces it outright.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.lane.LaneItemModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GetAllSeriesWrapper implements Serializable {

    @SerializedName("list")
    private List<LaneItemModel> list;

    @Override
    public String toString() {
        // A null list prints as "null".
        return "GetAllSeriesWrapper(list=" + this.list + ')';
    }

    public final List<LaneItemModel> getList() {
        return this.list;
    }

    public final void setList(List<LaneItemModel> list) {
        this.list = list;
    }
}
