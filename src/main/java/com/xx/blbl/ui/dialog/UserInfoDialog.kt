/*
 * Dialog for the signed-in user's card. On construction it inflates dialog_user_info and fills the
 * avatar and name once from the injected UserState. It wires four views to DialogClickListener,
 * each with its own case number. It then asks for the user's stats, whose answer goes to
 * UserInfoCallback. A touch outside the dialog closes it.
 */
package com.xx.blbl.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import com.bl.blxx.R
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.util.ImageLoader
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import state.UserState

/**
 * The signed-in user's card: avatar, name and the following, follower and dynamic counts, with
 * the way to the user's own space, the following and follower lists, and sign-out.
 */
class UserInfoDialog(context: Context) : AppCompatDialog(context, R.style.DialogTheme), KoinComponent {

    /**
     * Both are resolved lazily through Koin on first use, which here is inside init.
     */
    val networkManager: NetworkManager by inject()
    val userInfo: UserState by inject()

    val textFollowing: AppCompatTextView
    val textFollower: AppCompatTextView
    val textDynamic: AppCompatTextView

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(this.context).inflate(R.layout.dialog_user_info, null)
        setContentView(view)
        // Avatar and name are read only once, so a change to UserState while the dialog is open is
        // not shown.
        ImageLoader.loadAvatar(userInfo.avatarUrl, ViewCompat.requireViewById(view, R.id.image_avatar))
        ViewCompat.requireViewById<AppCompatTextView>(view, R.id.text_name).text = userInfo.nickname
        textFollowing = ViewCompat.requireViewById(view, R.id.text_following)
        textFollower = ViewCompat.requireViewById(view, R.id.text_follower)
        textDynamic = ViewCompat.requireViewById(view, R.id.text_dynamic)
        // The number picks the action DialogClickListener runs: 0 is the sign-out button, 1 the
        // space button, 2 the following count and 3 the follower count.
        textFollowing.setOnClickListener(DialogClickListener(this, 2))
        textFollower.setOnClickListener(DialogClickListener(this, 3))
        ViewCompat.requireViewById<AppCompatTextView>(view, R.id.button_space).setOnClickListener(DialogClickListener(this, 1))
        ViewCompat.requireViewById<AppCompatTextView>(view, R.id.button_sign_out).setOnClickListener(DialogClickListener(this, 0))
        setCanceledOnTouchOutside(true)
        // The counts are not set here. The stat request is sent last, after every view is found,
        // and its answer goes to UserInfoCallback with case 1.
        networkManager.getUserStat(UserInfoCallback(this, 1))
    }
}
