/*
 * Enumerates four choices, each paired with an int order and a display name, and returns them as a
 * list in declaration order through getEntries.
 */
package com.xx.blbl.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ContinuationPlayEnum {
    Disable(0, "什么都不做"),
    Recommend(1, "播推荐视频"),
    CurrentList(2, "播列表中的下一个"),
    PlayEpisode(3, "播剧集和PV中的下一个");
    
    /**
     * Here order equals each constant's ordinal, Disable 0 through PlayEpisode 3, but it is a
     * separate value that code can store and match on.
     */
    private final int order;
    private final String showName;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private ContinuationPlayEnum(int order, String showName) {
        this.order = order;
        this.showName = showName;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getShowName() {
        return this.showName;
    }
}
