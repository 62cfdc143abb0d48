/*
 * Lists the videos of one channel, identified by the tagId taken from the arguments, inside the
 * list screen provided by BaseListFragment. The base class calls createAdapter and loadData(page).
 * This class turns the page number into cursor-based requests, keeping the server's cursor between
 * calls and clearing it for page 1. Results replace or append to the CellTypeAdapter, and hasMore
 * is passed to the adapter after every request.
 */
package com.xx.blbl.ui.fragment.detail

import android.os.Bundle
import android.view.View
import com.xx.blbl.model.video.channel.ChannelVideoModel
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.LoadMoreAdapter
import com.xx.blbl.ui.adapter.CellTypeAdapter
import com.talbelia.ui.fragment.BaseListFragment
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class NewChannelDetailFragment : BaseListFragment<ChannelVideoModel>() {

    var tagId = 0L
    val networkManager: NetworkManager by inject()
    lateinit var adapter: CellTypeAdapter
    val pageSize2 = 30
    private var hasMore = true
    var cursor = ""
    private var title = ""

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            adapter.requestFocusOnView()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString("title") ?: ""
        tagId = arguments?.getLong("tagId") ?: 0L
    }
    override fun initView(view: View) {
        super.initView(view)
        setTitle(title)
    }

    override fun shouldShowTopBar(): Boolean {
        return true
    }

    override fun createAdapter(): LoadMoreAdapter {
        adapter = CellTypeAdapter(1)
        return adapter
    }

    /**
     * Page 1 clears the cursor so the request starts from the first result. Later pages continue
     * from the cursor saved by the last successful response.
     */
    override fun loadData(page: Int) {
        if (page == 1) {
            cursor = ""
        }
        loadData2(page)
    }

    private fun loadData2(page: Int) {
        isLoading = true
        setLoading(true)
        lazyScope.launch {
            try {
                val response = networkManager.channelVideos(
                    channelId = tagId,
                    pageSize = pageSize2,
                    cursor = cursor
                )
                
                // A response that arrives after the fragment is detached, a code other than 200,
                // or missing data each end paging without changing the list.
                if (isAdded && response.code == 200 && response.data != null) {
                    val data = response.data
                    // A list that is not an ArrayList casts to null and is treated as empty.
                    val list = data.list as? ArrayList<ChannelVideoModel>
                    if (list != null && list.isNotEmpty()) {
                        if (page == 1) {
                            adapter.setData(list)
                        } else {
                            adapter.addData(list)
                        }
                        cursor = data.cursor
                        hasMore = data.hasMore
                    } else {
                        hasMore = false
                    }
                } else {
                    hasMore = false
                }
            } catch (e: Exception) {
                hasMore = false
            } finally {
                adapter.setHasMore(hasMore)
                isLoading = false
                setLoading(false)
            }
        }
    }

}
