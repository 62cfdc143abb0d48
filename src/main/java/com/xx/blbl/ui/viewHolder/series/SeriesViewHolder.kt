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
    val cover: AppCompatImageView = view.findViewById(R.id.imageView)
    val title: AppCompatTextView = view.findViewById(R.id.text_title)
    val badge: AppCompatTextView = view.findViewById(R.id.text_badge)
    val playIcon: AppCompatImageView = view.findViewById(R.id.icon_play)
    val position: AppCompatTextView = view.findViewById(R.id.text_position)

    val coverView: View = view.findViewById(R.id.view_cover)

    companion object {
        const val TYPE = 0
    }

    init {
        val clickView = view.findViewById<View>(R.id.click_view)
        // Sized like the video cards at a fifth of the screen width, so 1080 px gives 216 px.
        // UserState must already be resolvable from Koin here.
        clickView.layoutParams.apply {
            width = getKoin().get<UserState>().screenWidth / 5
        }
        clickView.setOnClickListener(ClickDispatcher(16, onItemClickListener, this))
    }
}
