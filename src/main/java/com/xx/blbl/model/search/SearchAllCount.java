/*
 * Holds three integer counters that Gson reads from the numResults, pages and total keys. Each one
 * stays 0 when its key is missing, and the setters accept any int, including negatives.
 * SearchAllCountWrapper keeps one instance of this class per search category.
 */
package com.xx.blbl.model.search;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SearchAllCount implements Serializable {
    @SerializedName("numResults")
    private int numResults;
    @SerializedName("pages")
    private int pages;
    @SerializedName("total")
    private int total;

    public final int getNumResults() {
        return this.numResults;
    }

    public final int getPages() {
        return this.pages;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setNumResults(int numResults) {
        this.numResults = numResults;
    }

    public final void setPages(int pages) {
        this.pages = pages;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "SearchAllCount(numResults=" + this.numResults + ", pages=" + this.pages + ", total=" + this.total + ')';
    }
}
