package com.xx.blbl.model.search;

import intrinsics.KotlinIntrinsics;

/**
 * This class has no SerializedName fields, unlike its siblings. type defaults to SearchType.Video,
 * and both setters reject null.
 */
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
        KotlinIntrinsics.checkNotNullParameter(showText, "<set-?>");
        this.showText = showText;
    }

    public final void setType(SearchType type) {
        KotlinIntrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }
}
