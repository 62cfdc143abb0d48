/*
 * Holds one hot search word as Gson reads it from JSON, with each field bound to its key by
 * @SerializedName, plus get/set pairs and a toString for debugging output. The field initializers
 * give the values that remain when a key is absent from the response.
 */
package com.xx.blbl.model.search;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class HotWordModel implements Serializable {
    @SerializedName("keyword")
    private String keyword = "";
    @SerializedName("show_name")
    private String show_name = "";

    @SerializedName("pos")
    private int pos;
    @SerializedName("hot_id")
    private String hot_id = "-1";

    @Override
    public String toString() {
        return "HotWordModel(keyword='" + this.keyword + "', show_name='" + this.show_name + "', pos=" + this.pos + ", hot_id='" + this.hot_id + "')";
    }

    public final String getHot_id() {
        return this.hot_id;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final int getPos() {
        return this.pos;
    }

    public final String getShow_name() {
        return this.show_name;
    }

    /**
     * These Kotlin null checks guard calls from code only; Gson fills the fields reflectively and
     * does not go through the setters.
     */
    public final void setHot_id(String hot_id) {
        Intrinsics.checkNotNullParameter(hot_id, "<set-?>");
        this.hot_id = hot_id;
    }

    public final void setKeyword(String keyword) {
        Intrinsics.checkNotNullParameter(keyword, "<set-?>");
        this.keyword = keyword;
    }

    public final void setPos(int pos) {
        this.pos = pos;
    }

    public final void setShow_name(String show_name) {
        Intrinsics.checkNotNullParameter(show_name, "<set-?>");
        this.show_name = show_name;
    }
}
