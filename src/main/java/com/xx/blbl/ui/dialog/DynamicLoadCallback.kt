package com.xx.blbl.ui.dialog

import android.view.View
import util.ToastUtils
import com.xx.blbl.model.user.CheckRelationModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.response.BaseBaseResponse
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.UserDynamicResponse

/**
 * kind selects the request served: 0 takes a CheckRelationModel response, 1 a plain result code,
 * any other value a paged UserDynamicResponse.
 */
class DynamicLoadCallback<T>(
    private val fragment: ActionDialog2,
    private val kind: Int
) : NetResultCallback<T> {
    override fun onResponse(data: T) {
        when (kind) {
            0 -> handleResponse(data as? BaseResponse<CheckRelationModel>)
            1 -> {
                val response = data as? BaseBaseResponse
                if (response != null && response.code == 0) {
                    // Flip the relation mode and refresh the displayed state
                    fragment.mode = if (fragment.mode == 1) 0 else 1
                    // Uses the mode after the flip: 1 gives state 2, anything else gives 0.
                    applyState(fragment, if (fragment.mode == 1) 2 else 0)
                } else {
                    ToastUtils.show(fragment.context, response?.message.toString())
                }
            }

            else -> handleResponse(data as? BaseResponse<UserDynamicResponse>)
        }
    }

    override fun onFailure(e: Throwable?) {
        when (kind) {
            // A failed kind 0 request is ignored, with no message and no state change.
            0 -> Unit
            1 -> ToastUtils.show(fragment.context, e?.message.toString())
            else -> {
                ToastUtils.showToast(e?.message, fragment.context)
                fragment.isLoading = false
                fragment.progressBar.visibility = View.GONE
            }
        }
    }

    private fun handleResponse(response: BaseResponse<*>?) {
        when (kind) {
            0 -> {
                val attribute = (response?.data as? CheckRelationModel)?.attribute
                applyState(fragment, attribute)
            }

            else -> {
                val videos = (response?.data as? UserDynamicResponse)?.archives
                if (videos != null) {
                    if (fragment.page == 1) {
                        fragment.adapter.setData(videos)
                        // Position of the current video, defaulting to the last item
                        var targetIndex = fragment.adapter.itemCount - 1
                        fragment.adapter.items.forEachIndexed { index, video ->
                            if (fragment.currentVideo?.aid == video.aid || fragment.currentVideo?.bvid == video.bvid) {
                                targetIndex = index
                            }
                        }
                        // An empty list leaves targetIndex at -1, so no scroll is posted.
                        if (targetIndex > -1 && targetIndex < fragment.adapter.itemCount) {
                            // Posted so the scroll runs after the new data has been laid out.
                            fragment.recyclerView.post {
                                fragment.layoutManager.scrollToPositionWithOffset(targetIndex, 0)
                            }
                        }
                    } else {
                        fragment.adapter.addData(videos)
                    }
                    // page only advances when archives is non-null, so a null result retries the
                    // same page.
                    fragment.page++
                }
                // Cleared even when data is missing, otherwise no further page load could start.
                fragment.isLoading = false
                fragment.progressBar.visibility = View.GONE
            }
        }
    }
}
