/*
 * Ends a lane request by clearing the loading flag and, for page 1, showing the network error.
 */
package com.xx.blbl.ui.fragment.main.home

/**
 * 处理 lane 数据请求结束
 */
class LaneLoadFinishedHandler(
    private val page: Int,
    private val fragment: LaneFragment
) {
    fun finish() {
        if (this.page == 1) {
            fragment.showNetError()
        }
        fragment.isLoading = false
    }
}
