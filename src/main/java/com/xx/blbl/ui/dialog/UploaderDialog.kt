package com.xx.blbl.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bl.blxx.R
import com.xx.blbl.model.user.OwnerModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.viewHolder.VideoItemViewHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import util.ToastUtils

/** The relation check of the uploader dialog answers through the same callback as its other calls. */
typealias RelationCallback<T> = DynamicLoadCallback<T>

/**
 * The uploader dialog of the player: the uploader's avatar and name, a follow button, and the
 * uploader's videos (type 1), paged as the list scrolls; picking a video goes to adapter.listener.
 */
class UploaderDialog(context: Context) : AppCompatDialog(context, R.style.DialogTheme), KoinComponent {

    val networkManager: NetworkManager by inject()
    var owner: OwnerModel? = null
    var relatedVideoModel: VideoModel? = null
    val currentVideo: VideoModel? get() = relatedVideoModel
    /** What the list shows; 1 is the uploader's videos. */
    var type = 0
    /** 1 while the uploader is followed. */
    var mode = 0
    var page = 1
    var isLoading = false

    val textName: AppCompatTextView
    val imageAvatar: AppCompatImageView
    val followButton: AppCompatButton
    val progressBar: ProgressBar
    val recyclerView: RecyclerView
    val layoutManager: LinearLayoutManager
    val adapter = VideoListAdapter()

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = LayoutInflater.from(this.context).inflate(R.layout.dialog_owner, null)
        setContentView(view)
        textName = ViewCompat.requireViewById(view, R.id.text_name)
        imageAvatar = ViewCompat.requireViewById(view, R.id.image_avatar)
        followButton = ViewCompat.requireViewById(view, R.id.button_follow)
        progressBar = ViewCompat.requireViewById(view, R.id.progressBar)
        recyclerView = ViewCompat.requireViewById(view, R.id.recyclerView)
        layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for once the last card shows.
                if (!isLoading && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    loadPage()
                }
            }
        })
        followButton.setOnClickListener {
            owner?.let { networkManager.userRelationModify(it.mid, if (mode == 1) 2 else 1, DynamicLoadCallback(this, 1)) }
        }
        applyState(this, null)
    }

    /** Shows the list of the current type from its first page. */
    fun refresh() {
        page = 1
        loadPage()
    }

    private fun loadPage() {
        val mid = owner?.mid ?: return
        if (type != 1) return
        isLoading = true
        progressBar.visibility = View.VISIBLE
        networkManager.getUserDynamic(mid, page, 20, DynamicLoadCallback(this, 2))
    }

    /** The uploader's videos; a click hands the video to listener. */
    class VideoListAdapter : RecyclerView.Adapter<VideoItemViewHolder>() {
        var listener: OnVideoModelListener? = null
        val items = ArrayList<VideoModel>()

        fun setData(list: List<VideoModel>) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }

        fun addData(list: List<VideoModel>) {
            val start = items.size
            items.addAll(list)
            notifyItemRangeInserted(start, list.size)
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoItemViewHolder {
            val view = ToastUtils.inflate(parent, "parent", R.layout.cell_video, parent, false)
            return VideoItemViewHolder(view, { _, position -> listener?.onVideoSelected(items[position]) }, true, null)
        }

        override fun onBindViewHolder(holder: VideoItemViewHolder, position: Int) {
            holder.bind(items[position])
        }
    }
}

/**
 * Shows the relation to the uploader on the follow button: attribute 2 is followed, 6 followed
 * both ways, anything else (or unknown) not followed.
 */
fun applyState(dialog: UploaderDialog, attribute: Int?) {
    val followed = attribute == 2 || attribute == 6
    dialog.mode = if (followed) 1 else 0
    dialog.followButton.setText(
        when (attribute) {
            2 -> R.string.followed
            6 -> R.string.follow_as_friend
            else -> R.string.follow
        }
    )
    dialog.followButton.setBackgroundResource(if (followed) R.drawable.button_common_2 else R.drawable.button_common)
}
