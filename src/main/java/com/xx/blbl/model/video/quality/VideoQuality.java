/*
 * Lists the selectable video qualities, each with a numeric code and a display label, exposed as a
 * Kotlin EnumEntries list in declaration order.
 */
package com.xx.blbl.model.video.quality;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum VideoQuality {
    /**
     * Constants run in ascending code order from 6 to 127, and FnvalGenerator.getFourk depends on
     * codes 120 and up marking the last four.
     */
    Q240P(6, "240P"),
    Q360P(16, "360P"),
    Q480P(32, "480P"),
    Q720P(64, "720P"),
    Q720P60(74, "720P60"),
    Q1080P(80, "1080P"),
    Q1080PLUS(112, "1080P+"),
    Q1080P60(116, "1080P60"),
    Q4K(120, "4K"),
    HDR(125, "HDR"),
    Dolby(126, "Dolby Vision"),
    Q8K(127, "8K");

    public static final EnumEntries getEntries() {
        return entries;
    }

    VideoQuality(int code, String showName) {
        this.code = code;
        this.showName = showName;
    }

    private final int code;

    private final String showName;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final int getCode() {
        return code;
    }

    public final String getShowName() {
        return showName;
    }
}
