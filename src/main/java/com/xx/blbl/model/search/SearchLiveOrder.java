/*
 * Two sort orders, each carrying the string that getValue returns: Hot maps to "online" and
 * StartTime to "live_time". $ENTRIES is built once, when the enum loads.
 */
package com.xx.blbl.model.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SearchLiveOrder {
    Hot("online"),
    StartTime("live_time");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    SearchLiveOrder(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
