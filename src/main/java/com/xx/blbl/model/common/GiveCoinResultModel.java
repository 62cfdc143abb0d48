package com.xx.blbl.model.common;

import java.io.Serializable;

import s7.b_2;

/**
 * Holds only the like flag, which stays false until setLike is called.
 */
public final class GiveCoinResultModel implements Serializable {
    @b_2("like")
    private boolean like ;
    public final boolean getLike() {
        return this.like;
    }

    public final void setLike(boolean like) {
        this.like = like;
    }
    @Override
    public String toString() {
        return "LikeResultModel(like=" + this.like + ')';
    }

}
