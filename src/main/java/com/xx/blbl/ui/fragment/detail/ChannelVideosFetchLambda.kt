/*
 * Starts a channel video request from the fragment's tag id, cursor and page size, and the
 * callback receives this page number.
 */
package com.xx.blbl.ui.fragment.detail

/**
 * 请求频道下一页视频。
 */
internal class ChannelVideosFetchLambda(private val page: Int, private val fragment: NewChannelDetailFragment) {
    fun run() {
        fragment.networkManager.getVideosByNewChannel(
            fragment.tagId,
            fragment.cursor, fragment.pageSize2,
            FragmentResultCallback(fragment, page, 0)
        )
    }
}
