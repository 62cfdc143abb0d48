package com.xx.blbl.model.live;

import j8.KotlinIntrinsics;

import java.io.Serializable;

import s7.JsonField;

/**
 * One chat host entry. The three ports are separate fields and stay 0 when the JSON omits them, so
 * a 0 may mean the port was not supplied.
 */
public final class ChatHostUrlModel implements Serializable {

    @JsonField("port")
    private int port;

    @JsonField("ws_port")
    private int ws_port;

    @JsonField("wss_port")
    private int wss_port;

    @JsonField("host")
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

    /**
     * host must not be null, though an empty string is accepted.
     */
    public final void setHost(String host) {
        KotlinIntrinsics.checkNotNullParameter(host, "<set-?>");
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
