/*
 * Holds four values that Gson parses from the JSON keys "max", "view_at", "business" and "ps".
 * Each has its own getter and setter, with no checks or derived state between them.
 */
package com.xx.blbl.model.common;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class CursorModel implements Serializable {
    @SerializedName("max")
    private long max ;
    @SerializedName("view_at")
    private long view_at ;
    @SerializedName("business")
    private String business = "";
    @SerializedName("ps")
    private int ps ;
    public final String getBusiness() {
        return this.business;
    }

    public final long getMax() {
        return this.max;
    }

    public final int getPs() {
        return this.ps;
    }

    public final long getView_at() {
        return this.view_at;
    }

    public final void setBusiness(String business) {
        this.business = business;
    }

    public final void setMax(long max) {
        this.max = max;
    }

    public final void setPs(int ps) {
        this.ps = ps;
    }

    public final void setView_at(long view_at) {
        this.view_at = view_at;
    }
    /**
     * Only business is quoted, e.g. max 5, view_at 9, business "a" and ps 20 give
     * "CursorModel(max=5, view_at=9, business='a', ps=20)".
     */
    @Override
    public String toString() {
        return "CursorModel(max=" + this.max + ", view_at=" + this.view_at + ", business='" + this.business + "', ps=" + this.ps + ')';
    }
}
