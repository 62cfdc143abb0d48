/*
 * Holds one group of search results: result_type labels the group and data holds its items as
 * SearchItemModel entries, so every item in a list shares that label. data stays null when the key
 * is absent, while result_type defaults to an empty string and its setter rejects null.
 */
package com.xx.blbl.model.search;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SearchAllResult implements Serializable {
    @SerializedName("data")
    private List<SearchItemModel> data;
    @SerializedName("result_type")
    private String result_type = "";

    public final List<SearchItemModel> getData() {
        return this.data;
    }

    public final String getResult_type() {
        return this.result_type;
    }

    public final void setData(List<SearchItemModel> data) {
        this.data = data;
    }

    public final void setResult_type(String result_type) {
        Intrinsics.checkNotNullParameter(result_type, "<set-?>");
        this.result_type = result_type;
    }

    @Override
    public String toString() {
        return "SearchAllResult(result_type='" + this.result_type + "', data=" + this.data + ')';
    }
}
