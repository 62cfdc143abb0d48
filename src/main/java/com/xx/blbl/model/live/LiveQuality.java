/*
 * Lists three live quality levels, each with an int code and a display name, declared in ascending
 * code order 2, 3, 4.
 */
package com.xx.blbl.model.live;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LiveQuality {

    Fluent(2, "流畅"),
    StandardDefinition(3, "高清"),
    HighDefinition(4, "原画");

    /**
     * Built once from values() when the class loads, so getEntries returns the constants in
     * declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int code;

    private final String showName;

    public static EnumEntries getEntries() {
        return entries;
    }

    LiveQuality(int code, String showName) {
        this.code = code;
        this.showName = showName;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getShowName() {
        return this.showName;
    }
}
