/*
 * Handles network results for UploaderDialog, with the kind choosing the request type. Kind 0
 * reads a relation check and passes its attribute to applyState. Kind 1 confirms a relation change
 * and toggles dialog.mode. Any other kind loads a page of the uploader's videos. Paging uses the
 * dialog's page, isLoading, progressBar and adapter, so isLoading is cleared on both success and
 * failure.
 */
package com.xx.blbl.ui.dialog

import android.view.View
import util.ToastUtils
import com.xx.blbl.model.user.CheckRelationModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.response.BaseBaseResponse
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.UserDynamicResponse

class DynamicLoadCallback<T>(
    private val dialog: UploaderDialog,
    private val kind: Int
) : NetResultCallback<T> {
    override fun onResponse(data: T) {
        when (kind) {
            // A failed cast yields null, so applyState then receives a null attribute.
            0 -> handleResponse(data as? BaseResponse<CheckRelationModel>)
            1 -> {
                val response = data as? BaseBaseResponse
                if (response != null && response.code == 0) {
                    // Flip the relation mode and refresh the displayed state
                    dialog.mode = if (dialog.mode == 1) 0 else 1
                    applyState(dialog, if (dialog.mode == 1) 2 else 0)
                } else {
                    ToastUtils.show(dialog.context, response?.message.toString())
                }
            }

            else -> handleResponse(data as? BaseResponse<UserDynamicResponse>)
        }
    }

    override fun onFailure(e: Throwable?) {
        when (kind) {
            // A failed relation check shows nothing and leaves the displayed state as it was.
            0 -> Unit
            1 -> ToastUtils.show(dialog.context, e?.message.toString())
            else -> {
                ToastUtils.showToast(e?.message, dialog.context)
                // Clearing the flag and hiding the progress bar here keeps a failed page load from
                // leaving the spinner visible.
                dialog.isLoading = false
                dialog.progressBar.visibility = View.GONE
            }
        }
    }

    private fun handleResponse(response: BaseResponse<*>?) {
        when (kind) {
            0 -> {
                val attribute = (response?.data as? CheckRelationModel)?.attribute
                applyState(dialog, attribute)
            }

            else -> {
                val videos = (response?.data as? UserDynamicResponse)?.archives
                if (videos != null) {
                    if (dialog.page == 1) {
                        dialog.adapter.setData(videos)
                        // Position of the current video, defaulting to the last item
                        var targetIndex = dialog.adapter.itemCount - 1
                        dialog.adapter.items.forEachIndexed { index, video ->
                            if (dialog.currentVideo?.aid == video.aid || dialog.currentVideo?.bvid == video.bvid) {
                                targetIndex = index
                            }
                        }
                        // An empty list leaves the target at -1, so no scroll is posted.
                        if (targetIndex > -1 && targetIndex < dialog.adapter.itemCount) {
                            // Posting defers the scroll until after the RecyclerView has processed
                            // the new data.
                            dialog.recyclerView.post {
                                dialog.layoutManager.scrollToPositionWithOffset(targetIndex, 0)
                            }
                        }
                    } else {
                        dialog.adapter.addData(videos)
                    }
                    // The page only advances when a list arrived, so a null list makes the next
                    // load request the same page again.
                    dialog.page++
                }
                dialog.isLoading = false
                dialog.progressBar.visibility = View.GONE
            }
        }
    }
}
