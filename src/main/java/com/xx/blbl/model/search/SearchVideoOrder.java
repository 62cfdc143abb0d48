package com.xx.blbl.model.search;

/**
 * Sort order of video search results. getValue() is the order sent with the search request,
 * getShowName() the label of the order choice. The values are the constant names in lower case.
 */
public enum SearchVideoOrder {
    TotalRank("totalrank", "综合排序"),
    Click("click", "最多播放"),
    PubDate("pubdate", "最新发布"),
    Dm("dm", "最多弹幕"),
    MostCollection("mostcollection", "最多收藏"),
    MostComment("mostcomment", "最多评论");

    private final String value;
    private final String showName;

    SearchVideoOrder(String value, String showName) {
        this.value = value;
        this.showName = showName;
    }

    public final String getValue() {
        return this.value;
    }

    public final String getShowName() {
        return this.showName;
    }
}
