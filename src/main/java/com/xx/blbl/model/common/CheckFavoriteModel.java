/*
 * Holds a favourite check result that Gson reads from JSON: the "favoured" flag and a "count",
 * each mapped by its @SerializedName key and read back through plain getters and setters.
 */
package com.xx.blbl.model.common;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class CheckFavoriteModel implements Serializable {
    /**
     * A missing key leaves the Java default, so absent data reads as false with a count of 0.
     */
    @SerializedName("favoured")
    private boolean favoured ;
    @SerializedName("count")
    private int count ;
    public final int getCount() {
        return count;
    }
    public final boolean getFavoured() {
        return favoured;
    }
    public final void setCount(int count) {
        this.count = count;
    }
    public final void setFavoured(boolean favoured) {
        this.favoured = favoured;
    }
    /**
     * Prints both fields in a fixed form, e.g. favoured true and count 3 give
     * "CheckFavoriteModel(favoured=true, count=3)".
     */
    @Override
    public String toString() {
        return "CheckFavoriteModel(favoured=" + favoured + ", count=" + count + ')';
    }

}
