/*
 * Holds one page of lane modules with an int has_next flag and a long next_cursor for the
 * following request. has_next is an int rather than a boolean, so callers must compare it with a
 * number.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.lane.LaneInfoModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GetLaneWrapper implements Serializable {
    /**
     * Starts at 1, so a reply that lacks has_next keeps the value 1 rather than 0.
     */
    @SerializedName("has_next")
    private int has_next = 1;

    @SerializedName("modules")
    private List<LaneInfoModel> modules;

    /**
     * Declared long, so cursor values beyond the int range are kept whole; the default is 0 when
     * the key is absent.
     */
    @SerializedName("next_cursor")
    private long next_cursor;

    public final int getHas_next() {
        return this.has_next;
    }

    public final List<LaneInfoModel> getModules() {
        return this.modules;
    }

    public final long getNext_cursor() {
        return this.next_cursor;
    }

    public final void setHas_next(int has_next) {
        this.has_next = has_next;
    }

    public final void setModules(List<LaneInfoModel> modules) {
        this.modules = modules;
    }

    public final void setNext_cursor(long next_cursor) {
        this.next_cursor = next_cursor;
    }

    @Override
    public String toString() {
        return "GetLaneWrapper(has_next=" + this.has_next + ", modules=" + this.modules + ", next_cursor=" + this.next_cursor + ')';
    }
}
