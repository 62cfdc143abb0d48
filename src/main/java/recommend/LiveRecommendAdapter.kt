/*
 * Shows live rooms in a RecyclerView through a ListAdapter, with rows built in code instead of
 * from a layout. onCreateViewHolder adds a horizontal LinearLayout's children in a fixed order
 * (cover, title, owner text), and RoomHolder reads them back by index, so the two must agree.
 * onBindViewHolder fills a row and gives it a click handler. That handler copies the LiveRoomItem
 * into a SearchItemModel, which VideoModelConverter turns into the model that
 * NavigationHelper.openVideoSingle opens. DIFF lets submitted lists be compared by room id first,
 * then by toString.
 */
package recommend

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.xx.blbl.model.live.LiveRoomItem
import com.xx.blbl.model.search.SearchItemModel
import com.xx.blbl.util.ImageLoader
import com.xx.blbl.util.NavigationHelper
import com.xx.blbl.util.VideoModelConverter

/**
 * The recommended live rooms: one row per room (cover, title, streamer). ENTER opens the room in
 * the player, as a room of a sub-area does.
 */
class LiveRecommendAdapter : ListAdapter<LiveRoomItem, LiveRecommendAdapter.RoomHolder>(DIFF) {

    /**
     * Indexes 0, 1 and 2 follow the order of the addView calls in onCreateViewHolder; if that
     * order changes, the casts here throw ClassCastException.
     */
    class RoomHolder(view: LinearLayout) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.getChildAt(0) as ImageView
        val title: TextView = view.getChildAt(1) as TextView
        val owner: TextView = view.getChildAt(2) as TextView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomHolder {
        val context = parent.context
        // Sizes are dp scaled by density: at density 2.0 the padding is 16 px and the cover 320 by
        // 180 px.
        val density = context.resources.displayMetrics.density
        val row = LinearLayout(context)
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        // Focusable so the D-pad can land on the row, and clickable so a key press on it reaches
        // the listener set in onBindViewHolder.
        row.isFocusable = true
        row.isClickable = true
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val pad = (8 * density).toInt()
        row.setPadding(pad, pad, pad, pad)
        val cover = ImageView(context)
        cover.scaleType = ImageView.ScaleType.CENTER_CROP
        row.addView(cover, LinearLayout.LayoutParams((160 * density).toInt(), (90 * density).toInt()))
        val title = TextView(context)
        title.setPadding(pad, 0, pad, 0)
        // Zero width with weight 1 gives the title the space left between the cover and the owner
        // text, so a long title wraps instead of pushing the owner off the row.
        row.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(TextView(context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return RoomHolder(row)
    }

    override fun onBindViewHolder(holder: RoomHolder, position: Int) {
        val room = getItem(position)
        ImageLoader.loadImage(room.cover, holder.cover)
        holder.title.text = room.title
        holder.owner.text = room.uname
        // Set again on every bind, so a recycled row opens the room it shows now, not the room it
        // showed before.
        holder.itemView.setOnClickListener { v -> openRoom(v, room) }
    }

    /** The room opens the way a live room found by search does: the app's converter makes it a room link. */
    private fun openRoom(view: View, room: LiveRoomItem) {
        // Only the room id, streamer name and title are copied from the room; every other field of
        // the SearchItemModel keeps its default.
        val item = SearchItemModel()
        item.roomid = room.roomid
        item.uname = room.uname
        item.title = room.title
        NavigationHelper.openVideoSingle(view.context, VideoModelConverter.searchItemToVideoModel(item), false)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<LiveRoomItem>() {
            // The same room id means the same row, so a room whose details changed is updated in
            // place instead of being removed and inserted.
            override fun areItemsTheSame(oldItem: LiveRoomItem, newItem: LiveRoomItem) = oldItem.roomid == newItem.roomid
            // Contents are compared by toString, so a change redraws the row only if
            // LiveRoomItem's toString includes the changed field.
            override fun areContentsTheSame(oldItem: LiveRoomItem, newItem: LiveRoomItem) = oldItem.toString() == newItem.toString()
        }
    }
}
