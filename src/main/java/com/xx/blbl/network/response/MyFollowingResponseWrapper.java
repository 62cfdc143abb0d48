/*
 * Holds one page of followed series together with its paging numbers pn, ps and total. pn and ps
 * start at 1 and 20, so a reply that omits them still gives those values, while total starts at 0.
 * Nothing here checks that the list size agrees with ps or total.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.series.SeriesModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class MyFollowingResponseWrapper implements Serializable {

    @SerializedName("list")
    private List<SeriesModel> list;

    /**
     * Starts at 1 and keeps that value when the key is absent.
     */
    @SerializedName("pn")
    private int pn = 1;

    /**
     * Starts at 20 and keeps that value when the key is absent.
     */
    @SerializedName("ps")
    private int ps = 20;

    @SerializedName("total")
    private int total;

    @Override
    public String toString() {
        // Prints the list first, then pn, ps and total.
        StringBuilder sb = new StringBuilder("MyFollowingResponseWrapper(list=");
        sb.append(this.list);
        sb.append(", pn=");
        sb.append(this.pn);
        sb.append(", ps=");
        sb.append(this.ps);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(')');
        return sb.toString();
    }

    public final List<SeriesModel> getList() {
        return this.list;
    }

    public final int getPn() {
        return this.pn;
    }

    public final int getPs() {
        return this.ps;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setList(List<SeriesModel> list) {
        this.list = list;
    }

    public final void setPn(int pn) {
        this.pn = pn;
    }

    public final void setPs(int ps) {
        this.ps = ps;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

}
