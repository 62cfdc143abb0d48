/*
 * Holds one search suggestion as Gson reads it: value and name strings bound by @SerializedName,
 * both defaulting to empty when a key is missing. The setters reject null, and toString prints
 * both fields for debugging.
 */
package com.xx.blbl.model.search;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class SearchSuggestModel implements Serializable {
    @SerializedName("value")
    private String value = "";
    @SerializedName("name")
    private String name = "";

    @Override
    public String toString() {
        return "SuggestWordModel(value='" + this.value + "', name='" + this.name + "')";
    }

    public final String getName() {
        return this.name;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }
}
