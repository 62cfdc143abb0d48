/*
 * Sends a click in the user info dialog to one of four actions, picked by the kind given at
 * construction. Kind 0 signs out through the dialog's network manager and passes the result to a
 * UserInfoCallback of kind 0. Kind 1 opens the user's space. Kind 2 opens the following-users
 * screen with list type 0, and any other kind opens it with list type 1.
 */
package com.xx.blbl.ui.dialog

import android.content.ContextWrapper
import android.view.View
import com.xx.blbl.util.NavigationHelper

class DialogClickListener(private val dialog: UserInfoDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> dialog.networkManager.signOut(UserInfoCallback(dialog, 0))
            1 -> {
                // The navigation branches run only when the dialog's context is a ContextWrapper;
                // otherwise the click does nothing and the dialog stays open. The base context is
                // unwrapped and used for navigation after dismissing.
                if (dialog.context is ContextWrapper) {
                    dialog.dismiss()
                    // A null nickname is passed as an empty string.
                    NavigationHelper.openUserSpace(
                        (dialog.context as ContextWrapper).baseContext,
                        dialog.userInfo.mid.toString(),
                        dialog.userInfo.nickname ?: ""
                    )
                }
            }
            2 -> {
                if (dialog.context is ContextWrapper) {
                    dialog.dismiss()
                    NavigationHelper.openFollowingUsers(
                        0,
                        (dialog.context as ContextWrapper).baseContext,
                        dialog.userInfo.mid.toString()
                    )
                }
            }
            else -> {
                if (dialog.context is ContextWrapper) {
                    dialog.dismiss()
                    NavigationHelper.openFollowingUsers(
                        1,
                        (dialog.context as ContextWrapper).baseContext,
                        dialog.userInfo.mid.toString()
                    )
                }
            }
        }
    }
}
