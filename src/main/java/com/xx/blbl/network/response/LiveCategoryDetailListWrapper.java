/*
 * Holds one page of live rooms in a category with an int has_more flag. Unlike the boolean flags
 * in the other wrappers, has_more is an int here, so callers test it against a number, and it is 0
 * when the key is missing.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.live.LiveRoomItem;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class LiveCategoryDetailListWrapper implements Serializable {

    @SerializedName("has_more")
    private int has_more;

    @SerializedName("list")
    private List<LiveRoomItem> list;

    @Override
    public String toString() {
        // Prints the list first, then has_more.
        StringBuilder sb = new StringBuilder("LiveCategoryDetailListWrapper(list=");
        sb.append(this.list);
        sb.append(", has_more=");
        sb.append(this.has_more);
        sb.append(')');
        return sb.toString();
    }

    public final int getHas_more() {
        return this.has_more;
    }

    public final List<LiveRoomItem> getList() {
        return this.list;
    }

    public final void setHas_more(int has_more) {
        this.has_more = has_more;
    }

    public final void setList(List<LiveRoomItem> list) {
        this.list = list;
    }

}
