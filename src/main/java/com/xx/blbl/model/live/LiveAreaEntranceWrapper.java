/*
 * Wraps a single LiveAreaCategory list under the JSON key list, so the categories can be parsed
 * from inside an object. The list is null until it is set or parsed.
 */
package com.xx.blbl.model.live;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LiveAreaEntranceWrapper implements Serializable {

    @SerializedName("list")
    private List<LiveAreaCategory> list;

    @Override
    public String toString() {
        return "LiveAreaEntranceWrapper(list=" + this.list + ')';
    }

    public final List<LiveAreaCategory> getList() {
        return this.list;
    }

    public final void setList(List<LiveAreaCategory> list) {
        this.list = list;
    }
}
