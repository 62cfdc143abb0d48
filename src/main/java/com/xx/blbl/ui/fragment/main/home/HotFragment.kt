/*
 * Shows a grid of popular videos that loads page by page. Each loadData call launches a
 * HotVideosFetcher for the requested page in lazyScope, and page 1 calls loadIfNeeded first. A
 * cached list under one fixed name may fill the grid while it is still empty. String events on the
 * default EventBus, received only between onStart and onStop and only while the fragment is not
 * hidden, reload the list or scroll it to the top.
 */
package com.xx.blbl.ui.fragment.main.home

import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.LoadMoreAdapter
import com.xx.blbl.ui.adapter.VideoListAdapter
import com.talbelia.ui.fragment.BaseListFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class HotFragment : BaseListFragment<VideoModel>() {
    val networkManager: Lazy<NetworkManager> = inject()

    lateinit var adapter: VideoListAdapter
    val pageSize3 = 24


    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    override fun getCacheName(): String {
        return "hotCacheList"
    }

    override fun onDataReceived(data: Any?) {
        // The cast is unchecked, so a wrong element type is not caught here. Any exception is only
        // logged.
        // The cached list only fills an empty grid; a page the network already brought stays.
        if (data is List<*> && adapter.items.isEmpty()) {
            try {
                @Suppress("UNCHECKED_CAST")
                adapter.replaceItems(data as List<VideoModel>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun createAdapter(): LoadMoreAdapter {
        // adapter is lateinit and set only here, so onDataReceived and showErrorAction need
        // createAdapter to have run before them.
        adapter = VideoListAdapter(0)
        return adapter
    }

    override fun loadData(page: Int) {
        if (page == 1) {
            loadIfNeeded()
        }
        usePageLoading = true
        lazyScope.launch { HotVideosFetcher(this@HotFragment, page).fetch() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageWrap: String) {
        // Three different event strings all lead to the same full reset and reload.
        if ((messageWrap == "clickTab0" || messageWrap == "clickTopTab1" || messageWrap == "keyMenuPress") && !isHidden) {
            resetAndLoad()
        } else if (messageWrap == "backPressed" && !isHidden) {
            scrollToTop()
        }
    }
}
