/*
 * Keeps only recommended videos with a non-empty title and bvid and applies them to the fragment:
 * page 1 replaces the list and restarts paging, and later pages append.
 */
package com.xx.blbl.ui.fragment.main.home

import android.text.TextUtils
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.RecommendListDataModel

/**
 * 处理推荐视频结果的插入操作
 */
class RecommendResponseHandler(
    private val fragment: RecommendFragment,
    private val response: BaseResponse<RecommendListDataModel<VideoModel>>?,
    private val page: Int
) {
    fun handle() {
        fragment.isLoading = false
        this.response?.data?.item?.let { item ->
            var filteredList: List<VideoModel> = emptyList()
            for (videoModel in item) {
                if (!TextUtils.isEmpty(videoModel.title) && !TextUtils.isEmpty(videoModel.bvid)) {
                    if (filteredList.isEmpty()) {
                        filteredList = ArrayList()
                    }
                    (filteredList as MutableList<VideoModel>).add(videoModel)
                }
            }
            if (filteredList.isNotEmpty()) {
                fragment.showContent()
                if (this.page == 1) {
                    fragment.currentPage = 1
                    fragment.adapter.replaceItems(filteredList)
                    fragment.setLoadMoreEnabled(true)
                    // loadData gets the unfiltered items, unlike the adapter.
                    fragment.loadData(item)
                    fragment.scrollToTop()
                } else {
                    fragment.adapter.appendItems(filteredList)
                }
                // This counts raw items: with pageSize 10, a page of ten items where two lack a
                // bvid shows eight and keeps paging on.
                if (item.size < fragment.pageSize) {
                    fragment.setLoadMoreEnabled(false)
                }
            } else if (this.page == 1) {
                // This is also reached when every item was filtered out.
                fragment.showEmpty()
            }
        }
    }
}
