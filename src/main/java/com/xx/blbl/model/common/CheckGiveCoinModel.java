/*
 * Carries one integer, "multiply", that Gson parses from JSON through its @SerializedName mapping;
 * a missing key leaves it at 0, and toString prints it as "CheckGiveCoinModel(multiply=N)".
 */
package com.xx.blbl.model.common;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class CheckGiveCoinModel implements Serializable {
    @SerializedName("multiply")
    private int multiply;
    public final int getMultiply() {
        return this.multiply;
    }
    public final void setMultiply(int multiply) {
        this.multiply = multiply;
    }
    @Override
    public String toString() {
        return "CheckGiveCoinModel(multiply=" + this.multiply + ')';
    }
 }
