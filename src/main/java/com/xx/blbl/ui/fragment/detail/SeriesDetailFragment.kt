/*
 * Shows a series season's detail in a single-column list backed by a MultiTypeAdapter created with
 * 2. onCreate reads a season or episode id from the arguments. initView loads the season model in
 * the lifecycle scope, and the result becomes the adapter's data. While started, the fragment
 * listens on the default EventBus for playEpisode messages and writes the reported watch progress
 * into the loaded model's user status, then redraws the first row. onDestroyView clears the
 * adapter's data and video field and drops both references.
 */
package com.xx.blbl.ui.fragment.detail

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bl.blxx.R
import com.xx.blbl.model.series.EpisodeProgressModel
import com.xx.blbl.model.series.EpisodesDetailModel
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.adapter.MultiTypeAdapter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class SeriesDetailFragment : BaseFragment() {
    companion object {
    }
    var adapter: MultiTypeAdapter? = null
    private var recyclerView: RecyclerView? = null


    val networkManager: NetworkManager by inject()
    /**
     * Set from the arguments in onCreate; when both ids are present, seasonId decides which
     * request initView sends.
     */
    var seasonId: Long? = null
    var episodeId: Long? = null

    override fun getLayoutId(): Int = R.layout.fragment_series_detail

    /**
     * Delivered on the main thread, so the adapter update below runs on the UI thread; events
     * arrive only while the fragment is registered between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: String?) {
        if (data?.startsWith("playEpisode") == true) {
            // playEpisode|$entity_id|$lastPos|$lastEpIndex
            try {
                val parts = data.split("|")
                // Messages with any other field count are ignored; a non-numeric id or position
                // throws and is caught below.
                if (parts.size == 4){
                    val entityId = parts[1].toLong()
                    // Integer division by 1000, so a position of 90500 is stored as 90.
                    val lastPos = parts[2].toLong() /1000
                    val lastEpIndex = parts[3]

                    val progress = EpisodeProgressModel().apply {
                        last_ep_id = entityId
                        last_ep_index = lastEpIndex
                        last_time = lastPos
                    }
                    val currentAdapter = adapter
                    if (currentAdapter != null) {
                        // Before the load finishes the data is null and nothing is updated; data
                        // of any other type throws a ClassCastException, which the catch below
                        // handles.
                        val seasonInfo = currentAdapter.data as EpisodesDetailModel?
                        seasonInfo?.user_status?.progress = progress
                        // Row 0 is redrawn whether or not a progress value was actually stored.
                        currentAdapter.notifyItemChanged(0)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun initView(view: View) {
        val backButton = view.findViewById<AppCompatImageView>(R.id.button_back_1)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        backButton?.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        this.recyclerView = recyclerView
        recyclerView?.layoutManager = LinearLayoutManager(view.context)

        adapter = MultiTypeAdapter(2)
        recyclerView?.adapter = adapter

        // The adapter keeps its focus listener in a different field depending on its type
        adapter?.let {
            val focusListener = DetailFocusListener { this.recyclerView }
            // Types 1 and 2 both store the listener in the video field; any other type uses
            // focusListener.
            when (it.type) {
                1 -> it.video = focusListener
                2 -> it.video = focusListener
                else -> it.focusListener = focusListener
            }
        }

        setLoading(true)
        lifecycleScope.launch {
            // seasonId wins when both ids are set; with neither, an Error is built locally so the
            // same error path runs.
            val result = if (seasonId != null) {
                networkManager.getSsid(seasonId!!)
            } else if (episodeId != null) {
                networkManager.getEpid(episodeId!!)
            } else {
                com.xx.blbl.network.NetworkResult.Error("Invalid IDs")
            }

            // A Success with null data also shows the network error; other result kinds change
            // nothing, but loading still ends below.
            when (result) {
                is com.xx.blbl.network.NetworkResult.Success -> {
                    val model = result.data
                    if (model != null) {
                        adapter?.data = model
                        adapter?.notifyDataSetChanged()
                    } else {
                        showNetError()
                    }
                }
                is com.xx.blbl.network.NetworkResult.Error -> showNetError()
                else -> {}
            }
            setLoading(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter's data and video are cleared and the list is notified before the references
        // are dropped; initView creates a fresh adapter the next time.
        adapter?.let {
            it.data = null
            it.video = null
            it.notifyDataSetChanged()
        }
        recyclerView = null
        adapter = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each id is read only when its key is present, so a missing id stays null instead of
        // becoming the 0 that getLong returns.
        arguments?.let {
            if (it.containsKey("seasonId")) seasonId = it.getLong("seasonId")
        }
        arguments?.let {
            if (it.containsKey("episodeId")) episodeId = it.getLong("episodeId")
        }
        arguments?.let {
            it.getString("title")
        }
    }
}
