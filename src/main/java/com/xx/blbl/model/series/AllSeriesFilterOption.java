/*
 * Holds one choice within a filter group, a display title paired with a value, both starting empty
 * and guarded against null in their setters.
 */
package com.xx.blbl.model.series;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class AllSeriesFilterOption implements Serializable {
    private String title = "";
    private String value = "";

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNull(title, "<set-?>");
        this.title = title;
    }

    public final void setValue(String value) {
        Intrinsics.checkNotNull(value, "<set-?>");
        this.value = value;
    }
}
