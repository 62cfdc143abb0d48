/*
 * Pairs a url string with an int order, as Gson reads them from the url and order keys. url
 * defaults to empty and order to 0, and toString prints both fields.
 */
package com.xx.blbl.model.live;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LiveDUrlModel implements Serializable {

    @SerializedName("order")
    private int order;

    @SerializedName("url")
    private String url = "";

    @Override
    public String toString() {
        return "LiveDUrlModel(url='" + this.url + "', order=" + this.order + ')';
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setOrder(int order) {
        this.order = order;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }
}
