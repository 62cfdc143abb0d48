/*
 * Callback that passes the video detail request's answer or failure to its fragment, but only
 * while that fragment is still added.
 */
package com.xx.blbl.ui.fragment.detail

import com.xx.blbl.model.video.detail.VideoDetailModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.response.BaseResponse

/** The video detail of [VideoDetailFragment]: shown by showVideoDetail, a failure by showVideoDetailError. */
class VideoDetailCallback(private val fragment: VideoDetailFragment) : NetResultCallback<BaseResponse<VideoDetailModel?>> {
    override fun onResponse(response: BaseResponse<VideoDetailModel?>?) {
        // A late answer for a fragment that is no longer attached is dropped rather than applied
        // to views without a host.
        if (fragment.isAdded) fragment.showVideoDetail(response)
    }

    override fun onFailure(throwable: Throwable?) {
        if (fragment.isAdded) fragment.showVideoDetailError(throwable)
    }
}
