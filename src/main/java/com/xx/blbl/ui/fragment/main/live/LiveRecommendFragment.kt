/*
 * Shows recommended live rooms in a vertical list that reuses the generic list layout. One request
 * is made in initView. The same request is made again when one of three EventBus strings arrives
 * while the fragment is visible. The fragment subscribes only between onStart and onStop, so
 * events sent while it is stopped are missed rather than queued. Both request paths show the
 * loading state first, then either fill the adapter and clear the state views or show an error
 * view with the server message.
 */
package com.xx.blbl.ui.fragment.main.live

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bl.blxx.R
import com.xx.blbl.model.live.LiveRoomItem
import com.xx.blbl.network.NetworkCallbackWithError
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.BaseFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import recommend.LiveRecommendAdapter

class LiveRecommendFragment : BaseFragment() {
    private val networkManager: NetworkManager by inject()
    private var recyclerView: RecyclerView? = null
    /**
     * Set only in initView; the event handler calls submitList on it, so that handler depends on
     * initView having already run.
     */
    private lateinit var adapter: LiveRecommendAdapter

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop; subscribing twice without it would make EventBus
        // throw.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_base_list

    override fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = LinearLayoutManager(view.context)
        
        adapter = LiveRecommendAdapter()
        recyclerView?.adapter = adapter
        
        // The loading view stays up until the callback either hides all state views or replaces it
        // with the error view.
        showLoading(true)
        
        networkManager.getLiveList(object : NetworkCallbackWithError<List<LiveRoomItem>> {
            override fun onSuccess(result: List<LiveRoomItem>?) {
                // A null result is shown as an empty list, and the state views are still hidden.
                adapter.submitList(result.orEmpty())
                hideAllStateViews()
            }

            override fun onFailure(code: Int, msg: String) {
                showErrorView(R.mipmap.empty, msg)
            }
        })
    }

    /**
     * MAIN delivers the event on the UI thread, so the handler may touch views and the adapter
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        when (event) {
            "clickTab3", "clickLiveTopTab0", "keyMenuPress" -> {
                // A hidden fragment ignores these events, so it does not reload while another tab
                // is on screen.
                if (!isHidden) {
                    showLoading(true)
                    networkManager.getLiveList(object : NetworkCallbackWithError<List<LiveRoomItem>> {
                        override fun onSuccess(result: List<LiveRoomItem>?) {
                             adapter.submitList(result.orEmpty())
                             hideAllStateViews()
                        }
                        override fun onFailure(code: Int, msg: String) {
                             showErrorView(R.mipmap.empty, msg)
                        }
                    })
                }
            }
        }
    }
}
