/*
 * Holds a list of following entries plus a button_statement string, both read by Gson from the
 * reply. The getters return the stored list itself, not a copy, so a caller that edits it also
 * changes this object's state.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.user.following.FollowingProfileModelWrapper;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class FollowingResponse implements Serializable {

    @SerializedName("items")
    private List<FollowingProfileModelWrapper> items;

    /**
     * Starts as an empty string, so a reply without this key still gives a non-null value.
     */
    @SerializedName("button_statement")
    private String button_statement = "";

    @Override
    public String toString() {
        // Quotes button_statement but not items; a null list prints as "null".
        StringBuilder sb = new StringBuilder("FollowingResponse(items=");
        sb.append(this.items);
        sb.append(", button_statement='");
        sb.append(this.button_statement);
        sb.append("')");
        return sb.toString();
    }

    public final String getButton_statement() {
        return this.button_statement;
    }

    public final List<FollowingProfileModelWrapper> getItems() {
        return this.items;
    }

    public final void setButton_statement(String button_statement) {
        this.button_statement = button_statement;
    }

    public final void setItems(List<FollowingProfileModelWrapper> items) {
        this.items = items;
    }

}
