/*
 * Shows a vertical list of lanes of one type, taken from the "type" argument, with 1 as the
 * default. Each loadData call launches a LaneFetcher for the page in lazyScope, and page 1 first
 * resets nextCursor and calls loadIfNeeded. The cache name includes the type, so each lane type
 * keeps its own cached list, which fills the adapter only while it is still empty. String events
 * on the default EventBus reload the list or scroll it while the fragment is registered and not
 * hidden.
 */
package com.xx.blbl.ui.fragment.main.home

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.xx.blbl.model.lane.LaneInfoModel
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.LoadMoreAdapter
import com.xx.blbl.ui.adapter.LaneAdapter
import com.talbelia.ui.fragment.BaseListFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class LaneFragment : BaseListFragment<LaneInfoModel>() {
    val networkManager: Lazy<NetworkManager> = inject()

    companion object {
        private const val INITIAL_DATA_VALUE = 0
    }

    var laneType = 1
    /**
     * Starts at 0 and goes back to 0 whenever page 1 loads, so a reload does not continue from an
     * earlier cursor.
     */
    var nextCursor = INITIAL_DATA_VALUE.toLong()
    val pageSize = 20
    lateinit var adapter: LaneAdapter
    override fun getCacheName(): String {
        return "laneCacheList$laneType"
    }

    override fun onDataReceived(data: Any?) {
        if (data is List<*> && adapter.items.isEmpty()) {
            try {
                @Suppress("UNCHECKED_CAST")
                adapter.replaceItems(data as List<LaneInfoModel>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun createAdapter(): LoadMoreAdapter {
        adapter = LaneAdapter()
        return adapter
    }


    override fun createLayoutManager(): LinearLayoutManager {
        return LinearLayoutManager(context)
    }

    override fun loadData(page: Int) {
        if (page == 1) {
            nextCursor = INITIAL_DATA_VALUE.toLong()
        }
        usePageLoading = true
        if (page == 1) {
            loadIfNeeded()
        }
        lazyScope.launch { LaneFetcher(page, this@LaneFragment).fetch() }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { laneType = it.getInt("type") }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageWrap: String) {
        // clickTab0 reloads every lane type, while clickTopTab2 reloads only type 1 and
        // clickTopTab3 only type 2.
        if ((messageWrap == "clickTab0" || (messageWrap == "clickTopTab2" && laneType == 1) || (messageWrap == "clickTopTab3" && laneType == 2)) && !isHidden) {
            resetAndLoad()
        } else if (messageWrap == "backPressed" && !isHidden) {
            scrollToTop()
        }
    }

}
