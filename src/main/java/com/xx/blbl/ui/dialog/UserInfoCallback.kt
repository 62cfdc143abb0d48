/*
 * Handles network results for UserInfoDialog. Kind 0 handles sign-out, and any other kind fills in
 * the follow and dynamic counts. Both kinds cast the data to BaseResponse<*> the same way and
 * split only in handleResponse. A successful sign-out clears userInfo, posts "signOut" and then
 * "updateUserInfo" on the default EventBus, and dismisses the dialog.
 */
package com.xx.blbl.ui.dialog

import com.bl.blxx.R
import util.ToastUtils
import com.xx.blbl.model.user.UserStatModel
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.ui.MainActivity
import org.greenrobot.eventbus.EventBus

class UserInfoCallback<T>(
    private val dialog: UserInfoDialog,
    private val kind: Int
) : NetResultCallback<T> {
    override fun onResponse(data: T) {
        when (kind) {
            0 -> handleResponse(data as? BaseResponse<*>)
            else -> handleResponse(data as? BaseResponse<*>)
        }
    }

    override fun onFailure(e: Throwable?) {
        when (kind) {
            0 -> {
                // The toast is shown only when the context is a MainActivity that is not
                // finishing; stats failures are silent.
                if (dialog.context is MainActivity && !(dialog.context as MainActivity).isFinishing) {
                    ToastUtils.makeToast(dialog.context, e.toString()).show()
                }
            }
            else -> Unit
        }
    }

    private fun handleResponse(response: BaseResponse<*>?) {
        when (kind) {
            0 -> {
                // A null response or a non-zero code leaves the dialog open and shows no message.
                if (response != null && response.code == 0) {
                    dialog.userInfo.clear()
                    EventBus.getDefault().post("signOut")
                    EventBus.getDefault().post("updateUserInfo")
                    dialog.dismiss()
                }
            }
            else -> {
                // Missing data, or data of another type, returns early and leaves the three texts
                // unchanged.
                val stat = response?.data as? UserStatModel ?: return
                // All three labels are formatted through textFollowing's context, each inserting
                // one count into its string resource.
                dialog.textFollowing.text = dialog.textFollowing.context.getString(
                    R.string.following_count_,
                    stat.following
                )
                dialog.textFollower.text = dialog.textFollowing.context.getString(
                    R.string.follower_count_,
                    stat.follower
                )
                dialog.textDynamic.text = dialog.textFollowing.context.getString(
                    R.string.dynamic_count_,
                    stat.dynamic_count
                )
            }
        }
    }
}
