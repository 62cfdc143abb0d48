/*
 * Applies a channel video response to the fragment: a non-empty list shows the content, page 1
 * replaces the adapter items and scrolls to the top, and later pages append.
 */
package com.xx.blbl.ui.fragment.detail

import com.xx.blbl.model.video.channel.ChannelVideoModel
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.GetVideoByChannelWrapper

/**
 * 频道视频返回后：首页替换列表并回到顶部，其余页追加到列表。
 */
internal class ChannelVideosAppendLambda(
    private val response: BaseResponse<GetVideoByChannelWrapper?>?, private val fragment: NewChannelDetailFragment,
    private val page: Int
) {
    fun run() {
        if (response != null) {
            val wrapper = response.data
            if (wrapper != null) {
                val list: List<ChannelVideoModel>? = wrapper.list
                // A null response, null data or an empty list leaves the list and the view state
                // untouched.
                if (list != null && !list.isEmpty()) {
                    fragment.showContent()
                    if (page == 1) {
                        fragment.adapter.replaceItems(list)
                        fragment.scrollToTop()
                    } else {
                        fragment.adapter.appendItems(list)
                    }
                }
            }
        }
        // Runs on every path, so loading is cleared even when nothing was shown.
        fragment.setLoading(false)
    }
}
