/*
 * Fixed set of series categories, each pairing a numeric type code with a display label.
 * getEntries lists them in declaration order, which does not follow the code order, so ordinal()
 * must not be used in place of getType().
 */
package com.xx.blbl.model.series;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SeriesTypeEnum {
    Anime(1, "番剧"),
    ChinaAnime(4, "国创"),
    Movie(2, "电影"),
    Variety(7, "综艺"),
    Drama(5, "电视剧"),
    Documentary(3, "纪录片");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    private final String showName;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private SeriesTypeEnum(int type, String showName) {
        this.type = type;
        this.showName = showName;
    }

    public final String getShowName() {
        return this.showName;
    }

    public final int getType() {
        return this.type;
    }
}
