/*
 * Holds one page of search results with its paging figures numPages, numResults, page and
 * pagesize. All values come from the reply as they are; nothing here derives one from another or
 * checks that the result size matches pagesize. numResults is a long while the other counts are
 * ints, so large result totals fit.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.search.SearchItemModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SearchResponseWrapper implements Serializable {
    @SerializedName("numPages")
    private int numPages;

    /**
     * Declared long, so a total above Integer.MAX_VALUE (2147483647) still parses.
     */
    @SerializedName("numResults")
    private long numResults;

    @SerializedName("page")
    private int page;

    @SerializedName("pagesize")
    private int pagesize;

    /**
     * Null, not an empty list, when the reply has no result key, so callers must check it.
     */
    @SerializedName("result")
    private List<SearchItemModel> result;

    @Override
    public String toString() {
        // Prints result first, then numResults, numPages, pagesize and page.
        StringBuilder sb = new StringBuilder("SearchResponseWrapper(result=");
        sb.append(this.result);
        sb.append(", numResults=");
        sb.append(this.numResults);
        sb.append(", numPages=");
        sb.append(this.numPages);
        sb.append(", pagesize=");
        sb.append(this.pagesize);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(')');
        return sb.toString();
    }

    public final int getNumPages() {
        return this.numPages;
    }

    public final long getNumResults() {
        return this.numResults;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPagesize() {
        return this.pagesize;
    }

    public final List<SearchItemModel> getResult() {
        return this.result;
    }

    public final void setNumPages(int numPages) {
        this.numPages = numPages;
    }

    public final void setNumResults(long numResults) {
        this.numResults = numResults;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public final void setResult(List<SearchItemModel> result) {
        this.result = result;
    }
}
