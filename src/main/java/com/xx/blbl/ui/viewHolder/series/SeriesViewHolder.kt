/*
 * Holds the views of one series card in a RecyclerView; the class writes no content into them and
 * exposes them as public fields. Construction finds every child view, throwing if an id is
 * missing, then sizes the click area to one fifth of the screen width from the Koin UserState and
 * routes its clicks through a ClickDispatcher with this holder.
 */
package com.xx.blbl.ui.viewHolder.series

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bl.blxx.R
import org.koin.core.component.KoinComponent
import listener.ItemClickListener
import state.UserState
import app.keyboard.ClickDispatcher

class SeriesViewHolder(
    view: View,
    onItemClickListener: ItemClickListener
) : RecyclerView.ViewHolder(view), KoinComponent {
    @JvmField val cover: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.imageView)!!
    @JvmField val title: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.text_title)!!
    @JvmField val badge: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.text_badge)!!
    @JvmField val playIcon: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.icon_play)!!
    @JvmField val position: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.text_position)!!

    @JvmField val coverView: View = view.findViewById<View>(R.id.view_cover)!!

    companion object {
        const val TYPE = 0
    }

    init {
        val clickView = view.findViewById<View>(R.id.click_view)!!
        clickView.layoutParams.apply {
            width = getKoin().get<UserState>().screenWidth / 5
        }
        clickView.setOnClickListener(ClickDispatcher(16, onItemClickListener, this))
    }
}
