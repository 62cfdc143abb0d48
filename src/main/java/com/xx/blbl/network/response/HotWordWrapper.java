/*
 * Holds a list of hot word entries and a message string, both read by Gson from the reply, with
 * plain accessors.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.search.HotWordModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class HotWordWrapper implements Serializable {

    @SerializedName("list")
    private List<HotWordModel> list;

    /**
     * Starts empty, so a reply without a message key keeps a non-null string.
     */
    @SerializedName("message")
    private String message = "";

    @Override
    public String toString() {
        // Quotes message but not the list; a null list prints as "null".
        StringBuilder sb = new StringBuilder("HotWordWrapper(list=");
        sb.append(this.list);
        sb.append(", message='");
        sb.append(this.message);
        sb.append("')");
        return sb.toString();
    }

    public final List<HotWordModel> getList() {
        return this.list;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setList(List<HotWordModel> list) {
        this.list = list;
    }

    public final void setMessage(String message) {
        this.message = message;
    }
}
