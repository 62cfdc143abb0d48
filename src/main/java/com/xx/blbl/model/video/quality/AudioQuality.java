/*
 * Lists the selectable audio qualities, each pairing a numeric code with a display label, exposed
 * as a Kotlin EnumEntries list in declaration order.
 */
package com.xx.blbl.model.video.quality;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AudioQuality {
    Q64K(30216, "64Kbps"),
    Q132K(30232, "132Kbps"),
    /**
     * Declaration order is not code order: Q192K is 30280 but comes before DolbyAtoms at 30250, so
     * sort by getCode when order matters.
     */
    Q192K(30280, "192Kbps"),
    DolbyAtoms(30250, "Dolby Atmos"),
    Lossless(30251, "Hi-Res");

    public static final EnumEntries getEntries() {
        return entries;
    }

    AudioQuality(int code, String showName) {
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
