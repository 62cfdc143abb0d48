/*
 * Shows a dialog with like, coin, favourite and triple-action buttons for one video, sends each
 * tap to NetworkManager, and passes the reply to an ActionResponseCallback that recolours the
 * icons and updates the liked, coined and favoured flags held here. The video must be set before
 * taps do anything, and the flags decide whether a tap adds or removes a like or favourite and
 * whether coin and triple requests are sent at all. A long press on the coin button, by touch or
 * by a held Enter or D-pad centre key, opens a picker. Confirming it stores the coin count in
 * shared preferences and then reruns the coin tap, which reads that count back.
 */
package com.xx.blbl.ui.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import com.bl.blxx.R
import util.ToastUtils
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.MainActivity
import com.xx.blbl.util.AvBvConverter
import kotlin.jvm.internal.Ref
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import state.UserState

/**
 * 视频操作弹窗
 * 包含点赞、投币、收藏、一键三连按钮
 */
class ActionDialog(context: Context) : AppCompatDialog(context, R.style.DialogTheme), KoinComponent, View.OnClickListener, View.OnLongClickListener {

    /**
     * Resolved from Koin on first use, like account below.
     */
    val networkManager: NetworkManager by inject()
    private val account: UserState by inject()
    /**
     * Target of the like, coin, favourite and triple requests; while it is null those taps send
     * nothing.
     */
    @JvmField var video: VideoModel? = null
    /**
     * Local view of the video's state, written by ActionResponseCallback: liked picks the like
     * request's type (2 when set, 1 otherwise), while coined and favoured gate the coin, triple
     * and favourite requests.
     */
    @JvmField var liked = false
    @JvmField var favoured = false
    @JvmField var coined = false

    /**
     * Plain public fields so ActionResponseCallback can recolour and relabel them after each
     * reply.
     */
    @JvmField val likeIcon: AppCompatImageView
    @JvmField val coinIcon: AppCompatImageView
    @JvmField val collectionIcon: AppCompatImageView
    @JvmField val likeText: AppCompatTextView
    @JvmField val coinText: AppCompatTextView
    @JvmField val collectionText: AppCompatTextView
    val likeButton: LinearLayoutCompat
    val coinButton: LinearLayoutCompat
    val collectionButton: LinearLayoutCompat
    val tripleButton: AppCompatTextView

    init {
        // Must come before setContentView, because window features cannot be requested once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(this.context).inflate(R.layout.dialog_action, null)
        setContentView(view)

        likeIcon = ViewCompat.requireViewById(view, R.id.icon_like)
        coinIcon = ViewCompat.requireViewById(view, R.id.icon_coin)
        collectionIcon = ViewCompat.requireViewById(view, R.id.icon_collection)
        likeText = ViewCompat.requireViewById(view, R.id.text_like)
        coinText = ViewCompat.requireViewById(view, R.id.text_coin)
        collectionText = ViewCompat.requireViewById(view, R.id.text_collection)
        likeButton = ViewCompat.requireViewById(view, R.id.button_like)
        likeButton.setOnClickListener(this)
        coinButton = ViewCompat.requireViewById(view, R.id.button_coin)
        coinButton.setOnClickListener(this)
        // Only the coin and favourite buttons take long presses; like and triple react to taps
        // only.
        coinButton.setOnLongClickListener(this)
        collectionButton = ViewCompat.requireViewById(view, R.id.button_collection)
        collectionButton.setOnClickListener(this)
        collectionButton.setOnLongClickListener(this)
        tripleButton = ViewCompat.requireViewById(view, R.id.button_triple)
        tripleButton.setOnClickListener(this)

        setCanceledOnTouchOutside(true)
    }

    private fun showGiveCoinDialog(view: View) {
        // 选择项与确认按钮共享所选的投币数量
        val number = Ref.IntRef()
        // Starts at 2 to match the preselected second item (index 1), so confirming without
        // touching the list stores 2.
        number.element = 2
        val numberList = view.context.resources.getStringArray(R.array.give_coin_number)
        val dialog = AlertDialog.Builder(view.context)
        dialog.setTitle(R.string.give_coin)
        dialog.setSingleChoiceItems(numberList, 1, CoinChoiceListener(number))
        dialog.setPositiveButton(R.string.confirm, OptionClickListener(this, number))
        dialog.setNegativeButton(R.string.cancel, DismissClickListener())
        dialog.show()
    }

    /**
     * Maps the picked index to a coin count: index 0 gives 1 and any other index gives 2. For
     * example, tapping the first entry sets number to 1.
     */
    private inner class CoinChoiceListener(private val number: Ref.IntRef) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            number.element = if (which == 0) 1 else 2
        }
    }

    /**
     * Confirm handler for the coin picker: saves the count, closes the picker, then runs the
     * dialog's own coin tap.
     */
    private inner class OptionClickListener(private val dialog: ActionDialog, private val number: Ref.IntRef) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // apply() updates the in-memory preferences at once, so the coin branch of onClick
            // reads the new count even before the disk write ends.
            this.dialog.context.getSharedPreferences("BLBL", 0)
                .edit()
                .putInt("giveCoinNumber", number.element)
                .apply()
            dialog.dismiss()
            // Reuses the normal coin path, so the login check and the coined check still apply.
            this.dialog.onClick(this.dialog.coinButton)
        }
    }

    private inner class DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Every action needs a signed-in account. Otherwise a sign-in toast is shown, but only when
     * the context is a MainActivity that is not finishing, and the tap is dropped either way.
     */
    override fun onClick(view: View) {
        if (!account.isLoggedIn) {
            val ctx = context
            if (ctx is MainActivity && !ctx.isFinishing) {
                val str = ctx.getString(R.string.need_sign_in)
                val toast = ToastUtils.makeToast(ctx, str)
                toast.show()
            }
            return
        }
        when (view) {
            likeButton -> {
                video?.let {
                    // Sends 2 when already liked and 1 otherwise, so the same button adds or
                    // removes the like; callback code 6 then toggles liked on success.
                    networkManager.like(it.aid, it.bvid, if (liked) 2 else 1, ActionResponseCallback(this, 6))
                }
            }
            coinButton -> {
                // A tap after coining sends nothing. The count comes from the picker's saved
                // value, or 2 if none was ever saved.
                if (!coined) {
                    val sp = context.getSharedPreferences("BLBL", 0)
                    val number = sp.getInt("giveCoinNumber", 2)
                    video?.let {
                        networkManager.giveCoin(it.aid, it.bvid, number, ActionResponseCallback(this, 5))
                    }
                }
            }
            collectionButton -> {
                video?.let {
                    // Fills a missing aid (0) from a non-empty bvid and writes it back into the
                    // video model, because this request passes only the aid.
                    if (it.aid == 0L && !TextUtils.isEmpty(it.bvid)) it.aid = AvBvConverter.toAid(it.bvid)
                    // Passes !favoured, so a favourited video is removed and any other is added,
                    // using the account's default folder id as text.
                    networkManager.collection(it.aid, !favoured, account.defaultFavoriteId.toString(), ActionResponseCallback(this, 4))
                }
            }
            tripleButton -> {
                // Skipped only when like, coin and favourite are all already done.
                if (!coined || !favoured || !liked) {
                    video?.let {
                        networkManager.tripleAction(it.aid, it.bvid, ActionResponseCallback(this, 7))
                    }
                }
            }
        }
    }

    /**
     * Once coined, a coin long press is not consumed, so the view's normal handling continues.
     */
    override fun onLongClick(view: View): Boolean {
        when (view) {
            coinButton -> {
                if (coined) return false
                showGiveCoinDialog(view)
                return true
            }
            collectionButton -> {
                // Returns true, so this long press is reported as consumed.
                networkManager.getFavoriteFolders(account.mid, DispatchingCallback(0, view, this))
                return true
            }
        }
        return false
    }

    /**
     * Mirrors onLongClick for key input: holding Enter or D-pad centre on a focused coin or
     * favourite button does what a long touch would. Other keys, or other focus, fall to the
     * default handling.
     */
    override fun onKeyLongPress(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (coinButton.isFocused && !coined) {
                showGiveCoinDialog(coinButton)
                return true
            } else if (collectionButton.isFocused) {
                networkManager.getFavoriteFolders(account.mid, DispatchingCallback(0, collectionButton, this))
                return true
            }
        }
        return super.onKeyLongPress(keyCode, event)
    }
}
