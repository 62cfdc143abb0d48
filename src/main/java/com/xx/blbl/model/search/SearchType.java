/*
 * Search categories, each holding the key string that getValue returns. These strings match the
 * JSON keys in SearchAllCountWrapper; for example, LiveRoom gives "live_room", the key of its
 * live_room field.
 */
package com.xx.blbl.model.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SearchType {
    Video("video"),
    Animation("media_bangumi"),
    FilmAndTv("media_ft"),
    LiveRoom("live_room"),
    User("bili_user");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    SearchType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
