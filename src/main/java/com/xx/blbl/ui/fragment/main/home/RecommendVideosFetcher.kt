/*
 * Requests one page of recommended videos sized by pageSize, with the result delivered through
 * FragmentResultCallback for this page.
 */
package com.xx.blbl.ui.fragment.main.home

import com.xx.blbl.ui.fragment.detail.FragmentResultCallback

/**
 * 处理推荐视频数据获取
 */
class RecommendVideosFetcher(
    private val page: Int,
    private val fragment: RecommendFragment
) {
    fun fetch() {
        fragment.networkManager.value.getRecommendVideos(
            this.page, fragment.pageSize,
            FragmentResultCallback(fragment, this.page, 4)
        )
    }
}
