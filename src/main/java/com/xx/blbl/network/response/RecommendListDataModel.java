/*
 * Generic holder for a recommended list of T under the key item, plus a long mid. As T is erased
 * at run time, Gson fills item with T objects only when given the full parameterized type.
 */
package com.xx.blbl.network.response;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class RecommendListDataModel<T> {

    @SerializedName("item")
    private ArrayList<T> item;

    /**
     * Declared long, so values beyond the int range are kept whole.
     */
    @SerializedName("mid")
    private long mid;

    public final ArrayList<T> getItem() {
        return this.item;
    }

    public final long getMid() {
        return this.mid;
    }

    public final void setItem(ArrayList<T> item) {
        this.item = item;
    }

    public final void setMid(long mid) {
        this.mid = mid;
    }

    @Override
    public String toString() {
        return "RecommendListDataModel(item=" + this.item + ", mid=" + this.mid + ')';
    }
}
