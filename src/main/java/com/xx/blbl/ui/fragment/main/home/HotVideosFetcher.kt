/*
 * Requests one page of hot videos, sized by pageSize3, with the result delivered to the fragment
 * through FragmentResultCallback.
 */
package com.xx.blbl.ui.fragment.main.home

import com.xx.blbl.ui.fragment.detail.FragmentResultCallback

/**
 * 处理热门视频数据获取
 */
class HotVideosFetcher(
    private val fragment: HotFragment,
    private val page: Int
) {
    fun fetch() {
        fragment.networkManager.value.getHotVideos(
            page, fragment.pageSize3,
            FragmentResultCallback(fragment, page, 2)
        )
    }
}
