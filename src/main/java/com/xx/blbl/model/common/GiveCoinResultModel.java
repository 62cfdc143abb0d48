/*
 * Holds one boolean that Gson reads from the JSON key "like". It is left false when the key is
 * missing, and the class has a getter, a setter and a one-field toString.
 */
package com.xx.blbl.model.common;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class GiveCoinResultModel implements Serializable {
    @SerializedName("like")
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
