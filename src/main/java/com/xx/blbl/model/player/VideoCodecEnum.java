/*
 * Lists six video codecs, each with a numeric code, a display name and a short lowercase fragment.
 * The codes run 0 to 5 in declaration order, matching the ordinals.
 */
package com.xx.blbl.model.player;

import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum VideoCodecEnum {
    AVC(0, "AVC", "avc"),
    HEVC(1, "HEVC", "hev"),
    AV1(2, "AV1", "av01"),
    HVC1(3, "HVC1", "hvc"),
    HEVCDolbyVision(4, "DVH", "dvh"),
    VP9(5, "VP9", "vp");

    private static final EnumEntries $ENTRIES;
    private final int code;
    private final String showName;
    private final String value;

    static {
        // Built once when the class loads, so getEntries returns the same immutable list on every
        // call.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    private VideoCodecEnum(int code, String showName, String value) {
        this.code = code;
        this.showName = showName;
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getShowName() {
        return this.showName;
    }

    public final String getValue() {
        return this.value;
    }
}
