/*
 * Top-level data of a combined search response as Gson reads it: per-category counts in pageinfo,
 * result groups in result, the show_module_list strings and a seid string. Only seid has a
 * default, an empty string, and a null-checked setter. pageinfo, result and show_module_list stay
 * null when absent, so readers need to check them before use.
 */
package com.xx.blbl.model.search;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class SearchAllResponseData implements Serializable {
    @SerializedName("pageinfo")
    private SearchAllCountWrapper pageinfo;
    @SerializedName("result")
    private List<SearchAllResult> result;
    @SerializedName("show_module_list")
    private java.util.List<String> show_module_list;
    @SerializedName("seid")
    private String seid = "";

    public final SearchAllCountWrapper getPageinfo() {
        return this.pageinfo;
    }

    public final java.util.List<SearchAllResult> getResult() {
        return this.result;
    }

    public final String getSeid() {
        return this.seid;
    }

    public final java.util.List<String> getShow_module_list() {
        return this.show_module_list;
    }

    public final void setPageinfo(SearchAllCountWrapper pageinfo) {
        this.pageinfo = pageinfo;
    }

    public final void setResult(java.util.List<SearchAllResult> result) {
        this.result = result;
    }

    public final void setSeid(String seid) {
        Intrinsics.checkNotNullParameter(seid, "<set-?>");
        this.seid = seid;
    }

    public final void setShow_module_list(java.util.List<String> show_module_list) {
        this.show_module_list = show_module_list;
    }

    @Override
    public String toString() {
        // The lists and nested objects print through their own toString, so a single call dumps
        // the whole response tree.
        return "SearchAllResponseData(seid='" + this.seid + "', show_module_list=" + this.show_module_list + ", pageinfo=" + this.pageinfo + ", result=" + this.result + ')';
    }
}
