/*
 * Applies one page of the dynamic feed to DynamicFragment: page 1 replaces the list, and later
 * pages append to it. The returned offset and has_more are stored for the next request. A null
 * response leaves the list unchanged but still ends the loading state.
 */
package com.xx.blbl.ui.fragment.main

import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.response.AllDynamicResponse
import com.xx.blbl.network.response.BaseResponse

internal fun DynamicResponseHandler(response: BaseResponse<AllDynamicResponse>?, fragment: DynamicFragment) {
    val items: List<VideoModel>? = response?.data?.items
    if (items != null) {
        if (fragment.currentPage == 1) {
            // First page replaces the list and scrolls back to the top
            fragment.rightAdapter?.setItems(items)
            fragment.rightLayoutManager?.scrollToPosition(0)
            fragment.isRefreshed = true
        } else {
            fragment.rightAdapter?.appendItems(items)
        }
    }
    val data = response?.data
    if (data != null) {
        fragment.offset = data.offset
        fragment.hasMore = data.has_more
    }
    fragment.showLoading(false)
    fragment.loading = false
}
