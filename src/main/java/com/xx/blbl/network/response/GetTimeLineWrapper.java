/*
 * Holds a full response envelope in one class: a numeric code, a message and a result list of
 * per-day timeline entries. Its result type is fixed, so Gson can fill it without a parameterized
 * type token.
 */
package com.xx.blbl.network.response;

import com.xx.blbl.model.series.timeline.TimeLineADayModel;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class GetTimeLineWrapper implements Serializable {

    @SerializedName("code")
    private int code;

    @SerializedName("result")
    private List<TimeLineADayModel> result;
    /**
     * Starts empty, so a reply without a message key keeps a non-null string.
     */
    @SerializedName("message")
    private String message = "";

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<TimeLineADayModel> getResult() {
        return this.result;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setResult(List<TimeLineADayModel> result) {
        this.result = result;
    }
}
