/*
 * Carries a list of chat host entries, a group name and a token, each with a getter and setter, as
 * Gson reads them from a reply. Nothing here checks the values or picks a host; that is left to
 * callers.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.live.ChatHostUrlModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ChatRoomWrapper implements Serializable {

    @SerializedName("host_list")
    private List<ChatHostUrlModel> host_list;

    /**
     * group and token start as empty strings, so a reply that lacks either key still gives a
     * non-null value here.
     */
    @SerializedName("group")
    private String group = "";

    @SerializedName("token")
    private String token = "";

    @Override
    public String toString() {
        // Builds the text with one StringBuilder; host_list is appended through its own toString,
        // and a null list prints as "null".
        StringBuilder sb = new StringBuilder("ChatRoomWrapper(group='");
        sb.append(this.group);
        sb.append("', token='");
        sb.append(this.token);
        sb.append("', host_list=");
        sb.append(this.host_list);
        sb.append(')');
        return sb.toString();
    }


    public final String getGroup() {
        return this.group;
    }

    public final List<ChatHostUrlModel> getHost_list() {
        return this.host_list;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setGroup(String group) {
        this.group = group;
    }

    public final void setHost_list(List<ChatHostUrlModel> host_list) {
        this.host_list = host_list;
    }

    public final void setToken(String token) {
        this.token = token;
    }
}
