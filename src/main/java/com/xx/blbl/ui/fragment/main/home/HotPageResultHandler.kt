/*
 * Applies one page of hot videos to a HotFragment: page 1 replaces the list and restarts paging,
 * later pages append, and a short page stops further loading.
 */
package com.xx.blbl.ui.fragment.main.home

import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.ListDataModel

/**
 * 处理热门视频结果的插入操作
 */
class HotPageResultHandler(
    private val fragment: HotFragment,
    private val response: BaseResponse<ListDataModel<VideoModel>>?,
    private val page: Int
) {
    fun handle() {
        fragment.isLoading = false
        // A null response or list changes nothing beyond the loading flag, and an empty later page
        // is ignored.
        this.response?.data?.list?.let { list ->
            if (list.isNotEmpty()) {
                fragment.showContent()
                if (this.page == 1) {
                    // A first page that answers after a later page restarts the paging.
                    fragment.currentPage = 1
                    fragment.adapter.replaceItems(list)
                    fragment.setLoadMoreEnabled(true)
                    fragment.loadData(list)
                    fragment.scrollToTop()
                } else {
                    fragment.adapter.appendItems(list)
                }
                // This check runs after page 1 re-enables loading, so with pageSize3 at 20 a
                // 12-item page still turns load-more off.
                if (list.size < fragment.pageSize3) {
                    fragment.setLoadMoreEnabled(false)
                }
            } else if (this.page == 1) {
                fragment.showEmpty()
            }
        }
    }
}
