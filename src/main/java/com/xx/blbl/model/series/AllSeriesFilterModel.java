/*
 * Holds one filter group for a series listing: a title, a key, an icon resource id, an int
 * selection and a list of AllSeriesFilterOption entries, all read and written through plain
 * getters and setters. Since the options are Serializable too, a group and its options can go
 * through Java serialization together.
 */
package com.xx.blbl.model.series;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.List;

public final class AllSeriesFilterModel implements Serializable {
    /**
     * Defaults to 0, and nothing here ties it to the size of options.
     */
    private int currentSelect;
    private int iconResourceId;
    /**
     * Starts null and stays null until setOptions is called, so callers must check before
     * iterating.
     */
    private List<AllSeriesFilterOption> options;
    private String title = "";
    private String key = "";

    public final int getCurrentSelect() {
        return this.currentSelect;
    }

    public final int getIconResourceId() {
        return this.iconResourceId;
    }

    public final String getKey() {
        return this.key;
    }

    public final List<AllSeriesFilterOption> getOptions() {
        return this.options;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setCurrentSelect(int currentSelect) {
        this.currentSelect = currentSelect;
    }

    public final void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }

    /**
     * The Kotlin runtime check throws on null, so key and title set this way are never null.
     */
    public final void setKey(String key) {
        Intrinsics.checkNotNull(key, "<set-?>");
        this.key = key;
    }

    public final void setOptions(List<AllSeriesFilterOption> options) {
        this.options = options;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNull(title, "<set-?>");
        this.title = title;
    }
}
