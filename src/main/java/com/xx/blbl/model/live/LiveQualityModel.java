/*
 * Holds one quality option as parsed by Gson: qn as an int and desc as a string, which default to
 * 0 and empty.
 */
package com.xx.blbl.model.live;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class LiveQualityModel implements Serializable {

    @SerializedName("qn")
    private int qn;

    @SerializedName("desc")
    private String desc = "";

    @Override
    public String toString() {
        return "LiveQualityModel(qn=" + this.qn + ", desc='" + this.desc + "')";
    }

    public final String getDesc() {
        return this.desc;
    }

    public final int getQn() {
        return this.qn;
    }

    /**
     * Throws on null, so desc keeps the non-null state its "" default starts with.
     */
    public final void setDesc(String desc) {
        Intrinsics.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    public final void setQn(int qn) {
        this.qn = qn;
    }
}
