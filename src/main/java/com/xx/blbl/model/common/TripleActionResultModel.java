/*
 * Holds the result of a combined action: three booleans, "like", "coin" and "fav", plus an integer
 * "multiply", all read by Gson from the matching JSON keys. Any key missing from the response
 * leaves its field false or 0.
 */
package com.xx.blbl.model.common;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class TripleActionResultModel implements Serializable {
    @SerializedName("like")
    private boolean like ;
    @SerializedName("coin")
    private boolean coin ;
    @SerializedName("fav")
    private boolean fav ;
    @SerializedName("multiply")
    private int multiply ;
    public final boolean getCoin() {
        return this.coin;
    }

    public final boolean getFav() {
        return this.fav;
    }

    public final boolean getLike() {
        return this.like;
    }

    public final int getMultiply() {
        return this.multiply;
    }

    public final void setCoin(boolean coin) {
        this.coin = coin;
    }

    public final void setFav(boolean fav) {
        this.fav = fav;
    }

    public final void setLike(boolean like) {
        this.like = like;
    }

    public final void setMultiply(int multiply) {
        this.multiply = multiply;
    }
    /**
     * Lists the fields in declaration order, e.g. like and fav true, coin false and multiply 0
     * give "TripleActionResultModel(like=true, coin=false, fav=true, multiply=0)".
     */
    @Override
    public String toString() {
        return "TripleActionResultModel(like=" + this.like + ", coin=" + this.coin + ", fav=" + this.fav + ", multiply=" + this.multiply + ')';
    }

}
