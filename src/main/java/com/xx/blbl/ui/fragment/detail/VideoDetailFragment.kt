/*
 * Shows a single video's detail in a list backed by a MultiTypeAdapter created with 3. onCreate
 * builds the video identity from a serialized VideoModel plus optional bvid, title, avid and cid
 * arguments. It fills in whichever of avid and bvid is missing with AvBvConverter, and it creates
 * a VideoModel if none was passed. initView gives that model and any episode list to the adapter,
 * calls fetchVideoDetail, then refreshes the list in the lifecycle scope. While started, playUgc
 * messages from the default EventBus update the model's cid and progress when the aid matches.
 */
package com.xx.blbl.ui.fragment.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bl.blxx.R
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.adapter.MultiTypeAdapter
import com.xx.blbl.util.AvBvConverter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class VideoDetailFragment : BaseFragment() {
    companion object {
    }
    var adapter: MultiTypeAdapter? = null
    private var recyclerView: RecyclerView? = null


    val networkManager: NetworkManager by inject()
    var bvid: String = ""
    var avid: Long = 0
    private var cid: Long = 0
    /**
     * The same object is handed to the adapter as video, and playUgc events change it in place.
     */
    var videoModel: VideoModel? = null
    private var title: String = ""
    /**
     * Read from the list argument and given to the adapter as clickListener.
     */
    private var episodeList: List<Any>? = null

    override fun getLayoutId(): Int = R.layout.fragment_series_detail

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: String?) {
        if (data?.startsWith("playUgc") == true) {
            // playUgc|$aid|$cid|$lastPos
            try {
                val parts = data.split("|")
                // Only four-part messages are used; a non-numeric field throws and is caught
                // below.
                if (parts.size == 4){
                    val aid = parts[1].toLong()
                    val cid = parts[2].toLong()
                    // The position is stored exactly as received, with no unit conversion.
                    val lastPos = parts[3].toLong()

                    // Messages for another aid, or any message that arrives while no model exists,
                    // are ignored.
                    if (videoModel?.aid?.equals(aid) == true){
                        videoModel?.cid = cid
                        videoModel?.progress = lastPos
                        adapter?.video = videoModel
                        // The first two rows are redrawn, and later rows are left as they are.
                        adapter?.notifyItemChanged(0)
                        adapter?.notifyItemChanged(1)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initView(view: View) {
        val backButton = view.findViewById<AppCompatImageView>(R.id.button_back_1)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        backButton?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        this.recyclerView = recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(view.context)

        adapter = MultiTypeAdapter(3)
        recyclerView?.adapter = adapter

        // Assigned before the focus listener block, which replaces video with the focus listener
        // for adapter types 1 and 2.
        adapter?.video = videoModel
        adapter?.clickListener = episodeList

        // The adapter keeps its focus listener in a different field depending on its type
        adapter?.let {
            val focusListener = DetailFocusListener { this.recyclerView }
            when (it.type) {
                1 -> it.video = focusListener
                2 -> it.video = focusListener
                else -> it.focusListener = focusListener
            }
        }

        setLoading(true)
        fetchVideoDetail()
        // Launched after fetchVideoDetail returns; it redraws the whole list and ends the loading
        // state.
        lifecycleScope.launch {
            adapter?.notifyDataSetChanged()
            setLoading(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are applied in order: the serialized model first, then a non-empty bvid or
        // title and a non-zero avid or cid each override its values.
        arguments?.let {
            val model = it.getSerializable("model")

            if (model != null && model is VideoModel) {
                videoModel = model
                bvid = model.bvid
                avid = model.aid
                cid = model.cid
                title = model.title
            }
        }
        arguments?.let {
            val bvidStr = it.getString("bvid")
            if (bvidStr != null && !TextUtils.isEmpty(bvidStr)) {
                bvid = bvidStr
            }
        }
        arguments?.let {
            val titleStr = it.getString("title")
            if (titleStr != null && !TextUtils.isEmpty(titleStr)) {
                title = titleStr
            }
        }
        arguments?.let {
            // getLong returns 0 for a missing key, so zero counts as absent and the model's value
            // is kept.
            if (it.getLong("avid") != 0L) {
                avid = it.getLong("avid")
            }
            if (it.getLong("cid") != 0L) {
                cid = it.getLong("cid")
            }
        }
        if (arguments != null) {
            // Only the missing side is derived. With avid 0 and a bvid, bvToAv supplies the avid.
            // With an avid but no bvid, avToBv gets the prefixed text, for example avid 170001 is
            // passed as av170001.
            if (avid == 0L && !TextUtils.isEmpty(bvid)) {
                avid = AvBvConverter.bvToAv(bvid)
            }
            if (avid != 0L && TextUtils.isEmpty(bvid)) {
                bvid = AvBvConverter.avToBv("av$avid")
            }
            // Without a serialized model, a new VideoModel is built from the merged fields, so the
            // adapter and the EventBus handler still have an object to work with.
            if (videoModel == null) {
                videoModel = VideoModel()
                videoModel?.bvid = bvid
                videoModel?.aid = avid
                videoModel?.cid = cid
                videoModel?.title = title
            }
        }

        arguments?.let {
            val list = it.getSerializable("list")
            if (list is List<*>) {
                // Element types are not checked, so any serialized List is kept.
                episodeList = list as? List<Any>
            }
        }
    }
}
