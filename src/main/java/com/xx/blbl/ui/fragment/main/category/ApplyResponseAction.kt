package com.xx.blbl.ui.fragment.main.category

import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.ListDataModel

/** Shows the ranking list when the response carries items and ends loading. */
fun CategorySubFragment.applyResponseAction(resp: BaseResponse<ListDataModel<VideoModel>>?) {
    val list = resp?.data?.list
    // A missing or empty list leaves the current items in place. Loading ends either way.
    if (!list.isNullOrEmpty()) {
        showContent()
        adapter3?.replaceItems(list)
        // Returns to the first item after the list is replaced.
        scrollToTop()
    }
    setLoading(false)
}
