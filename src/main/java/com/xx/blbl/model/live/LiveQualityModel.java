package com.xx.blbl.model.live;

import j8.KotlinIntrinsics;

import java.io.Serializable;

import s7.JsonField;

/**
 * Quality option from JSON. qn defaults to 0 when the key is absent. desc starts empty and its
 * setter rejects null.
 */
public final class LiveQualityModel implements Serializable {

    @JsonField("qn")
    private int qn;

    @JsonField("desc")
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

    public final void setDesc(String desc) {
        KotlinIntrinsics.checkNotNullParameter(desc, "<set-?>");
        this.desc = desc;
    }

    public final void setQn(int qn) {
        this.qn = qn;
    }
}
