/*
 * Applies a later-watch response to the fragment, always ending loading first; no page is tracked,
 * so each non-empty list replaces all adapter items.
 */
package com.xx.blbl.ui.fragment.main.me

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.LaterWatchWrapper
import java.io.Serializable

internal class LaterWatchResponseHandler(
    private val fragment: LaterWatchFragment,
    private val response: BaseResponse<LaterWatchWrapper>?
) {
    fun handle() {
        fragment.setLoading(false)
        // A null response, data or list shows the empty state, just like an empty list.
        val list = response?.getData()?.getList() ?: run {
            fragment.showEmpty()
            return
        }

        if (list.isNotEmpty()) {
            fragment.showContent()
            fragment.adapter.replaceItems(list)
            fragment.loadData(list)
            fragment.scrollToTop()
        } else {
            fragment.showEmpty()
        }
    }
}
