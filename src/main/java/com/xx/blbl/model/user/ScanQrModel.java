/*
 * Holds the url and qrcode_key texts Gson reads from JSON, both defaulting to empty strings when
 * their keys are missing.
 */
package com.xx.blbl.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ScanQrModel implements Serializable {
    @SerializedName("url")
    private String url = "";
    @SerializedName("qrcode_key")
    private String qrcode_key = "";

    @Override
    public String toString() {
        // Quotes both values, e.g. url=u and qrcode_key=k print ScanQrModel(url='u',
        // qrcode_key='k').
        StringBuilder sb = new StringBuilder("ScanQrModel(url='");
        sb.append(this.url);
        sb.append("', qrcode_key='");
        sb.append(this.qrcode_key);
        sb.append("')");
        return sb.toString();
    }

    public final String getQrcode_key() {
        return this.qrcode_key;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setQrcode_key(String qrcode_key) {
        this.qrcode_key = qrcode_key;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
