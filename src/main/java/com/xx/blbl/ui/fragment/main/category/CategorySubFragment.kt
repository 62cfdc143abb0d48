/*
 * Shows a ranking of videos for one category, read from the fragment arguments, in a grid that
 * does not page. loadData asks NetworkManager for the ranking of the category id and passes a
 * FragmentResultCallback to receive it. A cached list keyed by that id may fill the grid first
 * while it is still empty. Plain string events on the default EventBus reload the list or scroll
 * it to the top, but only between onStart and onStop and only while the fragment is not hidden.
 */
package com.xx.blbl.ui.fragment.main.category

import android.os.Bundle
import android.view.View
import com.xx.blbl.model.CategoryModel
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.LoadMoreAdapter
import com.xx.blbl.ui.adapter.VideoListAdapter
import com.talbelia.ui.fragment.BaseListFragment
import com.xx.blbl.ui.fragment.detail.FragmentResultCallback
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class CategorySubFragment : BaseListFragment<VideoModel>() {
    private val networkManager: NetworkManager by inject()

    var category: CategoryModel? = null
    var adapter3: VideoListAdapter?=null

    override fun onDestroyView() {
        // The adapter reference is dropped with the view, so later calls that go through adapter3
        // do nothing because of the safe calls.
        adapter3 = null
        super.onDestroyView()
    }

    override fun getCacheName(): String {
        // A category with id 5, for example, gives "categoryCacheList5", and with no category the
        // base name is used.
        return category?.let { "categoryCacheList" + it.id } ?: super.getCacheName()
    }

    override fun onDataReceived(data: Any?) {
        // A null adapter counts as empty here, and the replaceItems call below then does nothing.
        if (data is List<*> && adapter3?.items.isNullOrEmpty()) {
            try {
                @Suppress("UNCHECKED_CAST")
                adapter3?.replaceItems(data as List<VideoModel>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initView(view: View) {
        super.initView(view)
        setLoadMoreEnabled(false)
    }

    override fun createAdapter(): LoadMoreAdapter {
        val videoAdapter = VideoListAdapter(0)
        adapter3 = videoAdapter
        return videoAdapter
    }

    override fun loadData(page: Int) {
        // With no category in the arguments nothing is requested and the loading state is left as
        // it was.
        val model = category ?: return
        usePageLoading = true
        setLoading(true)
        lazyScope.launch { networkManager.getRanking(model.id, FragmentResultCallback(this@CategorySubFragment, page, 1)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { category = it.getSerializable("model") as CategoryModel }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageWrap: String) {
        if (messageWrap == "clickTab1" && !isHidden) {
            resetAndLoad()
        } else if (messageWrap == "backPressed" && !isHidden) {
            scrollToTop()
        }
    }

}
