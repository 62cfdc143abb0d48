/*
 * Gson-mapped envelope for calls that return only a status: Gson fills code and message through
 * @SerializedName, and the setters let code build or change one by hand.
 */
package com.xx.blbl.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a call that returns no payload: only code (0 means success) and message.
 */
public final class BaseBaseResponse {

    @SerializedName("code")
    private int code;

    /**
     * Gson calls the implicit no-argument constructor, so this empty default stays when the JSON
     * has no message field.
     */
    @SerializedName("message")
    private String message = "";

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "BaseBaseResponse(code=" + this.code + ", message='" + this.message + "')";
    }
}
