/*
 * Shows the user's favorite folders in a four-column grid, with cached data handled under its own
 * cache name. loadFavorites is the single entry point, and initView, onFirstLoad and several
 * EventBus strings all call it. It shows the need-sign-in error when signed out. Otherwise it
 * shows the loading state, calls loadIfNeeded, and launches favoriteFoldersFetcher on lazyScope
 * with this fragment. Data reaches the grid through onDataReceived, which accepts only lists.
 */
package com.xx.blbl.ui.fragment.main.me

import state.UserState
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bl.blxx.R
import com.xx.blbl.model.video.HistoryVideoModel
import com.xx.blbl.network.NetworkCallbackWithError
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.adapter.favorite.FavoriteAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import kotlinx.coroutines.launch

class FavoriteFragment : BaseFragment() {
    val networkManager: NetworkManager by inject()
    val account: UserState by inject()
    private var recyclerView: RecyclerView? = null
    var adapter: FavoriteAdapter? = null

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId() = R.layout.fragment_base_list

    /**
     * Keeps this list separate in the cache from the history list, which uses "historyCacheList".
     */
    override fun getCacheName() = "collectionCacheList"

    @Suppress("UNCHECKED_CAST")
    override fun onDataReceived(data: Any?) {
        // Anything that is not a list is silently dropped. The cast does not check element types,
        // so a mismatch only shows up inside setItems, where it is caught and printed.
        if (data is List<*>) {
            try {
                adapter?.setItems(data as List<HistoryVideoModel>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onFirstLoad() {
        loadFavorites()
    }

    override fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)
        recyclerView?.layoutManager = GridLayoutManager(requireContext(), 4)

        // Set before loadFavorites runs, so any data delivered by the fetch finds the adapter in
        // place.
        adapter = FavoriteAdapter(0)
        recyclerView?.adapter = adapter

        loadFavorites()
    }

    private fun loadFavorites() {
        // The sign-in check comes first, so a signed-out user never sees the loading view or
        // starts the fetch.
        if (!account.isLoggedIn) {
            val msg = getString(R.string.need_sign_in)
            showErrorView(R.mipmap.empty, msg)
            return
        }
        
        // 显示加载状态
        showLoading(true)
        
        loadIfNeeded()
        
        lazyScope.launch {
            // The fetcher gets the fragment itself rather than a callback, and it runs in
            // lazyScope.
            favoriteFoldersFetcher(this@FavoriteFragment)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(msg: String) {
        when (msg) {
            "signIn", "updateUserInfo", "clickTab4", "clickTopTab0", "keyMenuPress" -> {
                // Like the other tabs, a hidden fragment ignores these events.
                if (!isHidden) loadFavorites()
            }
        }
    }
}
