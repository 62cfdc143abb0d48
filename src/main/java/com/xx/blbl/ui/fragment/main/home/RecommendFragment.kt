/*
 * Home-tab recommendation list on top of BaseListFragment. loadData sets the loading flags and
 * starts RecommendVideosFetcher for the requested page on lazyScope. A cached list under
 * recommendCacheList is shown only while the grid is empty. EventBus messages, received only
 * between onStart and onStop, reload the list or scroll it to the top.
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

/**
 * The recommended video grid of the home tab. RecommendVideosFetcher fetches each page.
 */
class RecommendFragment : BaseListFragment<VideoModel>() {
    val networkManager: Lazy<NetworkManager> = inject()

    lateinit var adapter: VideoListAdapter
    val pageSize = 24

    override fun onStart() {
        super.onStart()
        // Registration in onStart pairs with unregistration in onStop, so events reach the
        // fragment only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun getCacheName(): String {
        return "recommendCacheList"
    }

    override fun onDataReceived(data: Any?) {
        // The cache fills only an empty grid, so it never overwrites items already loaded.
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
        adapter = VideoListAdapter(0)
        return adapter
    }

    override fun loadData(page: Int) {
        if (page == 1) {
            loadIfNeeded()
        }
        // Both flags are set before the coroutine starts, so a scroll in the meantime does not
        // start a second load.
        usePageLoading = true
        isLoading = true
        lazyScope.launch { RecommendVideosFetcher(page, this@RecommendFragment).fetch() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageWrap: String) {
        // A tap on tab 0 or top tab 0, or the menu key, reloads from the start. Back scrolls to
        // the top. A hidden fragment ignores both.
        if ((messageWrap == "clickTab0" || messageWrap == "clickTopTab0" || messageWrap == "keyMenuPress") && !isHidden) {
            resetAndLoad()
        } else if (messageWrap == "backPressed" && !isHidden) {
            scrollToTop()
        }
    }
}
