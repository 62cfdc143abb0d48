package com.xx.blbl.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Generic envelope: the payload sits under "data", with code, message and ttl beside it. code 0
 * means success. Message starts as an empty string rather than null.
 */
public final class BaseResponse<T> {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message = "";

    @SerializedName("ttl")
    private int ttl;

    @SerializedName("data")
    private T data;

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getTtl() {
        return this.ttl;
    }

    public final T getData() {
        return this.data;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setTtl(int ttl) {
        this.ttl = ttl;
    }

    public final void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BaseResponse(code=" + this.code + ", message='" + this.message + "', ttl=" + this.ttl + ", data=" + this.data + ')';
    }
}
