/*
 * Describes one chat host as parsed by Gson: a host string and three separate int ports, port,
 * ws_port and wss_port. Each port defaults to 0, so a 0 means the key was either missing from the
 * JSON or zero in it.
 */
package com.xx.blbl.model.live;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ChatHostUrlModel implements Serializable {

    @SerializedName("port")
    private int port;

    @SerializedName("ws_port")
    private int ws_port;

    @SerializedName("wss_port")
    private int wss_port;

    @SerializedName("host")
    private String host = "";

    @Override
    public String toString() {
        return "ChatHostUrlModel(host='" + this.host + "', port=" + this.port + ", wss_port=" + this.wss_port + ", ws_port=" + this.ws_port + ')';
    }

    public final String getHost() {
        return this.host;
    }

    public final int getPort() {
        return this.port;
    }

    public final int getWs_port() {
        return this.ws_port;
    }

    public final int getWss_port() {
        return this.wss_port;
    }

    public final void setHost(String host) {
        // Throws on null, so host stays a string that callers can concatenate without a null
        // check.
        Intrinsics.checkNotNullParameter(host, "<set-?>");
        this.host = host;
    }

    public final void setPort(int port) {
        this.port = port;
    }

    public final void setWs_port(int ws_port) {
        this.ws_port = ws_port;
    }

    public final void setWss_port(int wss_port) {
        this.wss_port = wss_port;
    }
}
