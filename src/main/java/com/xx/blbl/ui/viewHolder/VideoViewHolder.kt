/*
 * Holds the views of one video card in a RecyclerView and fills them from a VideoModel.
 * Construction finds each child view once, routes clicks on the click area through a
 * ClickDispatcher, sizes that area from the Koin-provided UserState, and recolours the title,
 * owner name and avatar when the theme is dark. bind is then called with each item's model and
 * writes text and images into the cached views.
 */
package com.xx.blbl.ui.viewHolder

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bl.blxx.R
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.util.ImageLoader
import org.koin.core.component.KoinComponent
import listener.ItemClickListener
import state.UserState
import androidx.core.content.ContextCompat
import formatting.FormatUtils
import app.keyboard.ClickDispatcher

class VideoViewHolder(
    view: View,
    isDarkTheme: Boolean,
    onItemClickListener: ItemClickListener
) : RecyclerView.ViewHolder(view), KoinComponent {

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * Each lookup is non-null asserted, so a layout missing any of these ids throws while the
     * holder is constructed.
     */
    val imageView = view.findViewById<AppCompatImageView>(R.id.imageView)!!

    val title = view.findViewById<AppCompatTextView>(R.id.textView)!!

    val avatar = view.findViewById<AppCompatImageView>(R.id.image_avatar)!!

    val ownerName = view.findViewById<AppCompatTextView>(R.id.textView_owner)!!

    val playCount = view.findViewById<AppCompatTextView>(R.id.text_play_count)!!

    val danmakuCount = view.findViewById<AppCompatTextView>(R.id.text_danmaku_count)!!

    val duration = view.findViewById<AppCompatTextView>(R.id.text_duration)!!

    init {
        view.findViewById<ConstraintLayout>(R.id.click_view)!!.apply {
            setOnClickListener(ClickDispatcher(9, onItemClickListener, this@VideoViewHolder))
            // Example: with a screenWidth of 1920 the click area is 384 pixels wide; integer
            // division drops any remainder.
            layoutParams.width =
                getKoin().get<UserState>().screenWidth / 5
        }
        // Only the dark theme overrides colours; otherwise the layout's own colours stay.
        if (isDarkTheme) {
            title.setTextColor(ContextCompat.getColor(view.context, R.color.textColor))
            ownerName.setTextColor(ContextCompat.getColor(view.context, R.color.subTextColor))
            avatar.setColorFilter(
                ContextCompat.getColor(
                    view.context,
                    R.color.subTextColor
                )
            )
        }
    }

    fun bind(model: VideoModel) {
        duration.text = FormatUtils.formatDuration(model.duration)
        // With an owner the line reads the name, a dot, then the formatted publish date, and the
        // avatar is shown; without one only the date is shown and the avatar is removed from the
        // layout.
        model.owner?.let {
            ownerName.text = "%s · %s".format(
                it.name,
                FormatUtils.formatPubdate(model.pubdate)
            )
            avatar.visibility = View.VISIBLE
        } ?: run {
            avatar.visibility = View.GONE
            ownerName.text = FormatUtils.formatPubdate(model.pubdate)
        }
        model.stat?.let { stat ->
            playCount.text = FormatUtils.formatCount(stat.view)
            danmakuCount.text = FormatUtils.formatCount(stat.danmaku)
        }
        // Bangumi entries take their title from long_title and their image from the bangumi cover;
        // other videos use the model's own pic and title.
        model.bangumi?.let {
            title.text = it.long_title
            ImageLoader.load(
                it.cover,
                imageView
            )
        } ?: run {
            ImageLoader.load(
                model.pic,
                imageView
            )
            title.text = model.title
        }
    }

}
