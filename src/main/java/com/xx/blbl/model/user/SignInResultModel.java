/*
 * Carries the url, refresh_token, timestamp, code and message values Gson reads from a sign-in
 * result. Numbers default to zero and texts to empty strings when keys are absent.
 */
package com.xx.blbl.model.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SignInResultModel implements Serializable {
    @SerializedName("url")
    private String url = "";
    @SerializedName("refresh_token")
    private String refresh_token = "";
    /**
     * timestamp is a long kept exactly as read, with no unit conversion here.
     */
    @SerializedName("timestamp")
    private long timestamp;
    /**
     * code defaults to 0 when the key is missing, so this field alone cannot tell an absent code
     * from a returned 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message = "";

    @Override
    public String toString() {
        // Quotes the three texts and leaves timestamp and code bare, e.g. timestamp=10, code=0
        // appears as ..., timestamp=10, code=0, message='...').
        StringBuilder sb = new StringBuilder("SignInResultModel(url='");
        sb.append(this.url);
        sb.append("', refresh_token='");
        sb.append(this.refresh_token);
        sb.append("', timestamp=");
        sb.append(this.timestamp);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", message='");
        sb.append(this.message);
        sb.append("')");
        return sb.toString();
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getRefresh_token() {
        return this.refresh_token;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
