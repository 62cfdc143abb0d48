/*
 * Routes one click to the handler picked by an integer kind code fixed at construction. Most kinds
 * cast target to ItemClickListener and pass it the clicked view plus the bindingAdapterPosition of
 * the holder given as data. The keyboard kind instead trims the tapped key's text and appends it
 * through the KeyboardView's keySelectListener. It then collapses the expanded key view and
 * refocuses the clicked key. The casts run only at click time, so a target or data that does not
 * match the kind throws ClassCastException on the first click.
 */
package app.keyboard

import android.view.View
import android.widget.TextView
import app.viewholder.DetailedVideoViewHolder
import com.xx.blbl.ui.view.keyboard.KeyboardView
import com.xx.blbl.ui.viewHolder.AvatarViewHolder
import com.xx.blbl.ui.viewHolder.FavoriteFolderViewHolder
import com.xx.blbl.ui.viewHolder.PlayingViewHolder
import com.xx.blbl.ui.viewHolder.SeriesCardViewHolder
import com.xx.blbl.ui.viewHolder.TitleSubViewHolder
import com.xx.blbl.ui.viewHolder.VideoCardViewHolder
import com.xx.blbl.ui.viewHolder.VideoItemViewHolder
import com.xx.blbl.ui.viewHolder.VideoProgressViewHolder
import com.xx.blbl.ui.viewHolder.VideoViewHolder
import com.xx.blbl.ui.viewHolder.search.SearchIconTitleViewHolder
import com.xx.blbl.ui.viewHolder.search.SearchTitleViewHolder
import com.xx.blbl.ui.viewHolder.series.FilterViewHolder
import com.xx.blbl.ui.viewHolder.series.SeriesViewHolder
import holders.PlayerSettingItemHolder
import listener.ItemClickListener

/**
 * Click listener shared by the search keyboard and the list view holders; [kind] selects
 * the branch.
 */
class ClickDispatcher(
    private val kind: Int,
    private val target: Any,
    private val data: Any,
) : View.OnClickListener {

    /**
     * The position is read when the click happens, not when the listener was built, so it reflects
     * where the holder sits in the adapter at that moment.
     */
    override fun onClick(v: View) {
        when (kind) {
            KIND_AVATAR -> (target as ItemClickListener).onClick(
                v,
                (data as AvatarViewHolder).bindingAdapterPosition,
            )

            KIND_FAVORITE_FOLDER -> (target as ItemClickListener).onClick(
                v,
                (data as FavoriteFolderViewHolder).bindingAdapterPosition,
            )

            KIND_FILTER -> (target as ItemClickListener).onClick(
                v,
                (data as FilterViewHolder).bindingAdapterPosition,
            )

            KIND_ITEM -> (target as ItemClickListener).onClick(v, (data as PlayerSettingItemHolder).bindingAdapterPosition)

            // Here target is the KeyboardView and data is the KeyboardKeyListener that owns the
            // expanded and clicked key views.
            KIND_KEYBOARD -> {
                val keyboardView = target as KeyboardView
                val holder = data as KeyboardKeyListener
                val listener = keyboardView.keySelectListener
                // With no listener set, no text is appended, but the expanded view is still hidden
                // and focus still moves below.
                if (listener != null) {
                    val text = (v as TextView).text.toString()
                    // Trim characters <= ' ' from both ends.
                    var start = 0
                    // For empty text end starts at -1, the loop never runs and an empty keyword is
                    // appended.
                    var end = text.length - 1
                    // The flag splits the scan into two phases: leading whitespace from the front,
                    // then trailing whitespace from the back.
                    var startedTrim = false
                    while (start <= end) {
                        // Example " a\n": start goes 0→1, 'a' flips the flag, '\n' (code 10) moves
                        // end 2→1, then 'a' at end breaks, giving subSequence(1, 2) = "a";
                        // all-blank text ends with start past end and yields an empty string.
                        val code = text[if (!startedTrim) start else end].code
                        // ' '.code is 32, so control characters such as tab and newline count as
                        // whitespace too.
                        val isWhitespace = code <= ' '.code
                        if (!startedTrim) {
                            if (!isWhitespace) startedTrim = true else start++
                        } else if (isWhitespace) {
                            end--
                        } else {
                            break
                        }
                    }
                    // end is an inclusive index, so end + 1 is the exclusive bound subSequence
                    // needs.
                    listener.appendKeyword(text.subSequence(start, end + 1).toString())
                }
                holder.expandedView.visibility = View.GONE
                // clickedKey may be null, in which case nothing is shown or focused.
                holder.clickedKey?.visibility = View.VISIBLE
                holder.clickedKey?.requestFocus()
            }

            KIND_PLAYING -> (target as ItemClickListener).onClick(
                v,
                (data as PlayingViewHolder).bindingAdapterPosition,
            )

            KIND_SEARCH_ICON_TITLE -> (target as ItemClickListener).onClick(
                v,
                (data as SearchIconTitleViewHolder).bindingAdapterPosition,
            )

            KIND_SEARCH_TITLE -> (target as ItemClickListener).onClick(
                v,
                (data as SearchTitleViewHolder).bindingAdapterPosition,
            )

            KIND_SERIES_CARD -> (target as ItemClickListener).onClick(
                v,
                (data as SeriesCardViewHolder).bindingAdapterPosition,
            )

            KIND_TITLE_SUB -> (target as ItemClickListener).onClick(
                v,
                (data as TitleSubViewHolder).bindingAdapterPosition,
            )

            KIND_VIDEO -> (target as ItemClickListener).onClick(
                v,
                (data as VideoViewHolder).bindingAdapterPosition,
            )

            KIND_VIDEO_CARD -> (target as ItemClickListener).onClick(
                v,
                (data as VideoCardViewHolder).bindingAdapterPosition,
            )

            KIND_VIDEO_CARD_DETAILED -> (target as ItemClickListener).onClick(
                v,
                (data as DetailedVideoViewHolder).bindingAdapterPosition,
            )

            // This kind uses app.viewholder.VideoViewHolder, a different class from the imported
            // VideoViewHolder used by KIND_VIDEO, hence the full name.
            KIND_VIDEO_CARD_SMALL -> (target as ItemClickListener).onClick(
                v,
                (data as app.viewholder.VideoViewHolder).bindingAdapterPosition,
            )

            KIND_VIDEO_ITEM -> (target as ItemClickListener).onClick(
                v,
                (data as VideoItemViewHolder).bindingAdapterPosition,
            )

            KIND_VIDEO_PROGRESS -> (target as ItemClickListener).onClick(
                v,
                (data as VideoProgressViewHolder).bindingAdapterPosition,
            )

            else -> (target as ItemClickListener).onClick(
                v,
                (data as SeriesViewHolder).bindingAdapterPosition,
            )
        }
    }

    /**
     * The sixteen codes are the distinct values 0 to 15, and each one has its own branch. Any
     * other value falls to the else branch, which treats data as a SeriesViewHolder.
     */
    private companion object {
        const val KIND_AVATAR = 4
        const val KIND_FAVORITE_FOLDER = 3
        const val KIND_FILTER = 15
        const val KIND_ITEM = 12
        const val KIND_KEYBOARD = 0
        const val KIND_PLAYING = 1
        const val KIND_SEARCH_ICON_TITLE = 14
        const val KIND_SEARCH_TITLE = 13
        const val KIND_SERIES_CARD = 6
        const val KIND_TITLE_SUB = 7
        const val KIND_VIDEO = 9
        const val KIND_VIDEO_CARD = 2
        const val KIND_VIDEO_CARD_DETAILED = 11
        const val KIND_VIDEO_CARD_SMALL = 10
        const val KIND_VIDEO_ITEM = 8
        const val KIND_VIDEO_PROGRESS = 5
    }
}
