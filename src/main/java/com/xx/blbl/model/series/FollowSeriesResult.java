/*
 * Holds the reply to a follow request as Gson reads it: a toast message, an int status, an fmid
 * and a relation flag. The primitive fields default to 0 and false when the JSON lacks them, so a
 * missing relation reads the same as an explicit false.
 */
package com.xx.blbl.model.series;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class FollowSeriesResult implements Serializable {

    @SerializedName("fmid")
    private long fmid;

    @SerializedName("relation")
    private boolean relation;

    @SerializedName("status")
    private int status;

    /**
     * Defaults to an empty string, so a reply without a toast key yields empty text rather than
     * null.
     */
    @SerializedName("toast")
    private String toast = "";

    public final long getFmid() {
        return this.fmid;
    }

    public final boolean getRelation() {
        return this.relation;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getToast() {
        return this.toast;
    }

    public final void setFmid(long fmid) {
        this.fmid = fmid;
    }

    public final void setRelation(boolean relation) {
        this.relation = relation;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setToast(String toast) {
        Intrinsics.checkNotNull(toast, "<set-?>");
        this.toast = toast;
    }

    @Override
    public String toString() {
        return "FollowSeriesResult(toast='" + this.toast + "', status=" + this.status + ", fmid=" + this.fmid + ", relation=" + this.relation + ")";
    }
}
