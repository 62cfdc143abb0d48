/*
 * Wraps a list of search suggestions that the JSON carries under the key tag; getTag returns that
 * stored list, not a copy.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.search.SearchSuggestModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SearchSuggestWrapper implements Serializable {

    @SerializedName("tag")
    private List<SearchSuggestModel> tag;

    @Override
    public String toString() {
        // A null list prints as "null".
        return "SearchSuggestWrapper(tag=" + this.tag + ')';
    }

    public final List<SearchSuggestModel> getTag() {
        return this.tag;
    }

    public final void setTag(List<SearchSuggestModel> tag) {
        this.tag = tag;
    }

}
