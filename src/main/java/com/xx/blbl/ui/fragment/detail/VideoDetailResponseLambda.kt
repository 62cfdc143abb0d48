/*
 * When data is present, the view's owner is copied onto videoModel and the whole adapter is
 * redrawn; loading turns off either way, even for a null response.
 */
package com.xx.blbl.ui.fragment.detail

import com.xx.blbl.model.video.detail.VideoDetailModel
import com.xx.blbl.network.response.BaseResponse

internal fun VideoDetailFragment.showVideoDetail(response: BaseResponse<VideoDetailModel?>?) {
    val data = response?.data
    if (data != null) {
        data.view?.owner?.let { videoModel?.owner = it }
        adapter?.video = videoModel
        adapter?.data = data
        adapter?.notifyDataSetChanged()
    }
    setLoading(false)
}
