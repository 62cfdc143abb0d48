/*
 * Applies one page of followed series: page 1 replaces the adapter items and re-enables load-more,
 * while later pages append to them. Load-more is turned off when a page is short or empty.
 */
package com.xx.blbl.ui.fragment.main.me

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.MyFollowingResponseWrapper
import java.io.Serializable

internal class MyFollowingSeriesResponseHandler(
    private val fragment: MyFollowingSeriesFragment,
    private val response: BaseResponse<MyFollowingResponseWrapper>?,
    private val page: Int
) {
    fun handle() {
        fragment.setLoading(false)
        // A null list returns without showing the empty state, so the current view stays as it is.
        val list = response?.getData()?.getList() ?: return

        if (list.isNotEmpty()) {
            fragment.showContent()
            if (page == 1) {
                fragment.adapter.replaceItems(list)
                fragment.setLoadMoreEnabled(true)
                fragment.loadData(list)
                fragment.scrollToTop()
            } else {
                fragment.adapter.appendItems(list)
            }

            // A page with fewer than pageSize items counts as the last one: with pageSize 20, a
            // page of 12 items turns load-more off.
            if (list.size < fragment.pageSize) {
                fragment.setLoadMoreEnabled(false)
            }
        } else {
            if (page == 1) {
                fragment.showEmpty()
            }
            fragment.setLoadMoreEnabled(false)
        }
    }
}
