/*
 * Applies a server reply for one ActionDialog request to that dialog's flags and button visuals,
 * with the action code choosing the branch. Codes 0 to 2 read a status and set the matching flag
 * either way. Codes 3 and 4 toggle favourite, 5 records a coin and 6 toggles like, each only when
 * the reply's code is 0. Any other code reads a triple-action result. Failed calls and non-zero
 * codes become toasts, except for the status checks, which stay silent. Every branch writes the
 * dialog's public fields directly, so this class sets the state the dialog reads on its next tap.
 */
package com.xx.blbl.ui.dialog

import androidx.core.content.ContextCompat
import com.bl.blxx.R
import com.xx.blbl.model.common.CheckFavoriteModel
import com.xx.blbl.model.common.CheckGiveCoinModel
import com.xx.blbl.model.common.TripleActionResultModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.ui.MainActivity

class ActionResponseCallback<T>(
    private val dialog: ActionDialog,
    private val action: Int, // 0: checkCoinGiven, 1: checkFavorite, 2: checkLike, 3/4: toggleFavorite, 5: giveCoin, 6: toggleLike, other: tripleAction
) : NetResultCallback<T> {

    /**
     * Status checks (0 to 2) leave the dialog unchanged. The like toggle toasts only into a live
     * MainActivity, while any other action toasts the error message, which may be null, whatever
     * the context.
     */
    override fun onFailure(th: Throwable?) {
        when (action) {
            0, 1, 2 -> {}
            6 -> {
                val ctx = dialog.context
                if (ctx is MainActivity && !ctx.isFinishing) {
                    util.ToastUtils.showToast(th?.message, ctx)
                }
            }
            else -> {
                util.ToastUtils.showToast(th?.message, dialog.context)
            }
        }
    }

    override fun onResponse(response: T) {
        // Every reply is treated as a BaseResponse or null, so T is expected to be one of those.
        handleResponse(response as BaseResponse<*>?)
    }

    private fun handleResponse(response: BaseResponse<*>?) {
        when (action) {
            0 -> {
                // 投币检查
                val coinModel = response?.data as CheckGiveCoinModel?
                val coined = coinModel?.multiply == 1 || coinModel?.multiply == 2
                // Coined when multiply is 1 or 2. For example, multiply 0, or missing data, resets
                // the coin button to textColor and its plain label. The reply's code is not
                // checked in this branch.
                if (coined) {
                    dialog.coined = true
                    dialog.coinIcon.setColorFilter(ContextCompat.getColor(dialog.context, R.color.pink))
                    dialog.coinText.text = dialog.context.getString(R.string.give_coin_)
                } else {
                    dialog.coined = false
                    dialog.coinIcon.setColorFilter(ContextCompat.getColor(dialog.context, R.color.textColor))
                    dialog.coinText.text = dialog.context.getString(R.string.give_coin)
                }
            }
            1 -> {
                // 收藏检查
                val favModel = response?.data as CheckFavoriteModel?
                if (favModel?.favoured == true) {
                    // Only an explicit true marks the video favourited; null data or false clears
                    // the flag.
                    dialog.favoured = true
                    dialog.collectionIcon.setColorFilter(ContextCompat.getColor(dialog.context, R.color.pink))
                    dialog.collectionText.text = dialog.context.getString(R.string.collection_)
                } else {
                    dialog.favoured = false
                    dialog.collectionIcon.setColorFilter(ContextCompat.getColor(dialog.context, R.color.textColor))
                    dialog.collectionText.text = dialog.context.getString(R.string.collection)
                }
            }
            2 -> {
                // 点赞检查
                val likeStatus = response?.data as Int?
                if (likeStatus == 1) {
                    // Data is read as an Int, and only 1 counts as liked; for example, 0 or null
                    // clears the like.
                    dialog.liked = true
                    dialog.likeIcon.setColorFilter(ContextCompat.getColor(dialog.context, R.color.pink))
                    dialog.likeText.text = dialog.context.getString(R.string.liked_)
                } else {
                    dialog.liked = false
                    dialog.likeIcon.setColorFilter(ContextCompat.getColor(dialog.context, R.color.textColor))
                    dialog.likeText.text = dialog.context.getString(R.string.like)
                }
            }
            // On success this flips favoured from its current value rather than reading the reply,
            // which matches the dialog sending !favoured. Codes 3 and 4 behave the same.
            3 -> {
                // 收藏
                if (response != null && response.code == 0) {
                    if (dialog.favoured) {
                        dialog.favoured = false
                        dialog.collectionIcon.setColorFilter(ContextCompat.getColor(dialog.context, R.color.textColor))
                        dialog.collectionText.text = dialog.context.getString(R.string.collection)
                    } else {
                        dialog.favoured = true
                        dialog.collectionIcon.setColorFilter(ContextCompat.getColor(dialog.context, R.color.pink))
                        dialog.collectionText.text = dialog.context.getString(R.string.collection_)
                    }
                } else {
                    // A non-zero code, or no response at all, shows the server message.
                    util.ToastUtils.showToast(response?.message, dialog.context)
                }
            }
            4 -> {
                // 收藏/取消收藏
                if (response != null && response.code == 0) {
                    // Same toggle as code 3; this is the code the dialog's favourite tap uses.
                    if (dialog.favoured) {
                        dialog.favoured = false
                        dialog.collectionIcon.setColorFilter(ContextCompat.getColor(dialog.context, R.color.textColor))
                        dialog.collectionText.text = dialog.context.getString(R.string.collection)
                    } else {
                        dialog.favoured = true
                        dialog.collectionIcon.setColorFilter(ContextCompat.getColor(dialog.context, R.color.pink))
                        dialog.collectionText.text = dialog.context.getString(R.string.collection_)
                    }
                } else {
                    util.ToastUtils.showToast(response?.message, dialog.context)
                }
            }
            // Once set here, coined stays true; among these branches only the status check 0
            // clears it.
            5 -> {
                // 投币
                if (response != null && response.code == 0) {
                    dialog.coined = true
                    dialog.coinIcon.setColorFilter(ContextCompat.getColor(dialog.context, R.color.pink))
                    dialog.coinText.text = dialog.context.getString(R.string.give_coin_)
                    // 投币成功后同时标记为已点赞
                    dialog.liked = true
                    dialog.likeIcon.setColorFilter(ContextCompat.getColor(dialog.context, R.color.pink))
                    dialog.likeText.text = dialog.context.getString(R.string.liked_)
                } else {
                    util.ToastUtils.showToast(response?.message, dialog.context)
                }
            }
            // Toggles liked from its current value, matching the dialog sending 2 to remove and 1
            // to add. For example, liked true with code 0 becomes false, and the button returns to
            // textColor.
            6 -> {
                // 点赞/取消点赞
                if (response != null && response.code == 0) {
                    if (dialog.liked) {
                        dialog.liked = false
                        dialog.likeIcon.setColorFilter(ContextCompat.getColor(dialog.context, R.color.textColor))
                        dialog.likeText.text = dialog.context.getString(R.string.like)
                    } else {
                        dialog.liked = true
                        dialog.likeIcon.setColorFilter(ContextCompat.getColor(dialog.context, R.color.pink))
                        dialog.likeText.text = dialog.context.getString(R.string.liked_)
                    }
                } else {
                    // Shows an error toast only into a MainActivity that is not finishing, as the
                    // like path in onFailure does.
                    val ctx = dialog.context
                    if (ctx is MainActivity && !ctx.isFinishing) {
                        util.ToastUtils.showToast(response?.message, ctx)
                    }
                }
            }
            else -> {
                // 一键三连
                if (response != null && response.code == 0) {
                    // Each flag returned as true turns its button pink, while false flags leave
                    // the current state, so a triple result never clears a like, coin or
                    // favourite. Null data changes nothing.
                    val triple = response.data as TripleActionResultModel?
                    triple?.let {
                        if (it.like) {
                            dialog.liked = true
                            dialog.likeIcon.setColorFilter(ContextCompat.getColor(dialog.context, R.color.pink))
                            dialog.likeText.text = dialog.context.getString(R.string.liked_)
                        }
                        if (it.coin) {
                            dialog.coined = true
                            dialog.coinIcon.setColorFilter(ContextCompat.getColor(dialog.context, R.color.pink))
                            dialog.coinText.text = dialog.context.getString(R.string.give_coin_)
                        }
                        if (it.fav) {
                            dialog.favoured = true
                            dialog.collectionIcon.setColorFilter(ContextCompat.getColor(dialog.context, R.color.pink))
                            dialog.collectionText.text = dialog.context.getString(R.string.collection_)
                        }
                    }
                } else {
                    util.ToastUtils.showToast(response?.message, dialog.context)
                }
            }
        }
    }
}
