/*
 * Holds two strings from JSON, graph_version and msg. Each starts as "", so an absent key reads as
 * empty rather than null, and the setters store values unchecked.
 */
package com.xx.blbl.model.interaction;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class InteractionInfo implements Serializable {
    @SerializedName("graph_version")
    private String graph_version = "";

    @SerializedName("msg")
    private String msg = "";

    public final String getGraph_version() {
        return this.graph_version;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setGraph_version(String graph_version) {
        this.graph_version = graph_version;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Both values print quoted, so a fresh object prints as InteractionInfo(graph_version='',
        // msg='').
        StringBuilder sb = new StringBuilder("InteractionInfo(graph_version='");
        sb.append(this.graph_version);
        sb.append("', msg='");
        sb.append(this.msg);
        sb.append("')");
        return sb.toString();
    }
}
