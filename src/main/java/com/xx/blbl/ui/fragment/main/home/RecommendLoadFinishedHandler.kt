/*
 * Ends a recommend request and clears the loading flag.
 */
package com.xx.blbl.ui.fragment.main.home

/**
 * 处理推荐视频数据请求结束
 */
class RecommendLoadFinishedHandler(
    private val page: Int,
    private val fragment: RecommendFragment
) {
    fun finish() {
        // The error appears only for a failed first page with nothing shown, so a failed refresh
        // keeps the old items.
        if (this.page == 1 && fragment.adapter.items.size < 1) {
            fragment.showNetError()
        }
        fragment.isLoading = false
    }
}
