/*
 * Finishes a channel video request: page 1 shows the network error, and loading always ends.
 */
package com.xx.blbl.ui.fragment.detail

/**
 * 频道视频请求结束：首页加载时显示网络错误，并结束加载状态。
 */
internal class ChannelPageFinishLambda(private val page: Int, private val fragment: NewChannelDetailFragment) {
    fun run() {
        if (page == 1) fragment.showNetError()
        fragment.setLoading(false)
    }
}
