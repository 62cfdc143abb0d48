package com.xx.blbl.model.common;

import java.io.Serializable;

import s7.b_2;

/**
 * Carries one multiply value. It stays 0 until setMultiply is called, since int fields start at
 * zero.
 */
public final class CheckGiveCoinModel implements Serializable {
    @b_2("multiply")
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
