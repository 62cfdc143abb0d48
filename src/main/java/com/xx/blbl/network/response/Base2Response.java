/*
 * Generic envelope with a numeric code, a message and a result of type T, which Gson reads from
 * the result key. Because T is erased at run time, Gson can fill result with real T objects only
 * when handed the full parameterized type, such as through a TypeToken.
 */
package com.xx.blbl.network.response;

import com.google.gson.annotations.SerializedName;

public final class Base2Response<T> {

    @SerializedName("result")
    private T result;

    @SerializedName("code")
    private int code;

    /**
     * Starts as an empty string, so a reply that lacks the message key still gives a non-null
     * value.
     */
    @SerializedName("message")
    private String message = "";

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final T getResult() {
        return this.result;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setResult(T result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "BaseResponse(code=" + this.code + ", message='" + this.message + "', result=" + this.result + ')';
    }
}
