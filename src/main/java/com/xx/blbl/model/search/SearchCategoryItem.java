/*
 * Plain holder that pairs a display string with a SearchType. It has no Gson annotations and is
 * not Serializable, starts as empty text with type Video, and both setters reject null.
 */
package com.xx.blbl.model.search;

import kotlin.jvm.internal.Intrinsics;

public final class SearchCategoryItem {
    private String showText = "";
    private SearchType type = SearchType.Video;

    public final String getShowText() {
        return this.showText;
    }

    public final SearchType getType() {
        return this.type;
    }

    public final void setShowText(String showText) {
        Intrinsics.checkNotNullParameter(showText, "<set-?>");
        this.showText = showText;
    }

    public final void setType(SearchType type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
