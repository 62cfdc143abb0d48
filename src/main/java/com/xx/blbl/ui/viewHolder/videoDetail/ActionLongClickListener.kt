/*
 * Handles long presses on a video detail header action. Mode 0 requests the user's favorite
 * folders through the view holder's network manager, and any other mode opens a coin dialog. Both
 * branches consume the event by returning true.
 */
package com.xx.blbl.ui.viewHolder.videoDetail

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.bl.blxx.R
import com.xx.blbl.ui.dialog.CoinChoiceListener
import com.xx.blbl.ui.dialog.DismissClickListener
import com.xx.blbl.ui.dialog.DispatchingCallback
import com.xx.blbl.ui.dialog.OptionClickListener
import kotlin.jvm.internal.Ref
import state.UserState

class ActionLongClickListener(
  val viewHolder: VideoDetailHeadViewHolder,
  val mode: Int) : View.OnLongClickListener {
  override fun onLongClick(v: View): Boolean = when(mode) {
    0->{
      // The reply goes to a DispatchingCallback tagged 3, which also gets the pressed view and the
      // view holder.
      viewHolder.networkManager.getFavoriteFolders(
          (viewHolder.settingsLazy.value as UserState).mid, DispatchingCallback(3,
          v, viewHolder))
      true
    }
    else->{
      // The choice listener and the confirm listener share this IntRef, which holds 2 until the
      // user picks another option.
      val coin = Ref.IntRef().apply{ element=2}
      val args=v.context.resources.getStringArray(R.array.give_coin_number)
      val builder=AlertDialog.Builder(v.context)
      builder.setTitle(R.string.give_coin)
      // The coin count options, with the second one checked, and their click handler
      builder.setSingleChoiceItems(args, 1, CoinChoiceListener(coin,1))
      builder.setPositiveButton(R.string.confirm,OptionClickListener(viewHolder,coin,3))
      builder.setNegativeButton(R.string.cancel,DismissClickListener(2))
      builder.show()
      true
    }
  }
}
