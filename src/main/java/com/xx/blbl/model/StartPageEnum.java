/*
 * Enumerates nine choices, each with an int order and a display name, and returns them in
 * declaration order through getEntries.
 */
package com.xx.blbl.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum StartPageEnum {
    /**
     * Declaration order and order values differ here. Hot is declared first with order 1 and
     * Recommend second with order 0, so values()[0] is Hot while order 0 matches Recommend. Look
     * constants up by getOrder, not by ordinal.
     */
    Hot(1, "热门"),
    Recommend(0, "推荐"),
    Category(2, "分区"),
    Dynamic(3, "动态"),
    History(4, "历史"),
    Collection(5, "收藏"),
    FollowingAnimation(6, "追番"),
    FollowingSeries(7, "追剧"),
    LaterWatch(8, "稍后观看");
    
    private final int order;
    private final String showName;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private StartPageEnum(int order, String showName) {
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
