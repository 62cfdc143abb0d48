package com.xx.blbl.model.series;

import runtime.KotlinIntrinsics;

import java.io.Serializable;

import json.JsonField;

/**
 * Status, relation and toast are stored as given; nothing here checks them against each other.
 */
public final class FollowSeriesResult implements Serializable {

    @JsonField("fmid")
    private long fmid;

    @JsonField("relation")
    private boolean relation;

    /**
     * Raw int; no status codes are defined in this class.
     */
    @JsonField("status")
    private int status;

    /**
     * Starts as an empty string, not null.
     */
    @JsonField("toast")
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
        KotlinIntrinsics.checkNotNull(toast, "<set-?>");
        this.toast = toast;
    }

    /**
     * Prints toast first, not in field order.
     */
    @Override
    public String toString() {
        return "FollowSeriesResult(toast='" + this.toast + "', status=" + this.status + ", fmid=" + this.fmid + ", relation=" + this.relation + ")";
    }
}
