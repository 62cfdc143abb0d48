package com.xx.blbl.model.common;

import java.io.Serializable;

import s7.b_2;

/**
 * Three independent flags plus a multiply count. Each flag is false and multiply is 0 until set.
 */
public final class TripleActionResultModel implements Serializable {
    @b_2("like")
    private boolean like ;
    @b_2("coin")
    private boolean coin ;
    @b_2("fav")
    private boolean fav ;
    @b_2("multiply")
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
    @Override
    public String toString() {
        // Prints the fields in declaration order, e.g. TripleActionResultModel(like=true,
        // coin=false, fav=true, multiply=1).
        return "TripleActionResultModel(like=" + this.like + ", coin=" + this.coin + ", fav=" + this.fav + ", multiply=" + this.multiply + ')';
    }

}
