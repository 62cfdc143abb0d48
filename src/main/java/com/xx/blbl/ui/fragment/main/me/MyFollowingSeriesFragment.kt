/*
 * Shows the user's followed series in a six-column grid through CellTypeAdapter, fetched 20 per
 * page. The type read in onCreate picks both the list passed to getFollowingSeriesList and the
 * cache name: 2 selects the series cache, and any other value selects the animation cache.
 * loadData checks sign-in and launches a coroutine that gives submitCoroutine a retry error block.
 * It then calls request, whose onDispatch ends loading and passes the list to handleData. EventBus
 * messages, registered between onStart and onStop, trigger a reset and reload.
 */
package com.xx.blbl.ui.fragment.main.me

import android.os.Bundle
import com.bl.blxx.R
import com.xx.blbl.model.series.SeriesModel
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.adapter.CellTypeAdapter
import com.talbelia.ui.fragment.BaseListFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import state.UserState

class MyFollowingSeriesFragment : BaseListFragment<SeriesModel>() {
    val networkManager: NetworkManager by inject()
    val userSession: UserState by inject()
    lateinit var adapter: CellTypeAdapter
    val pageSize = 20
    /**
     * Stays 1 only when there are no arguments. Arguments without the key make getInt return 0,
     * which uses the animation cache name.
     */
    var type = 1

    override fun createAdapter() = CellTypeAdapter(0).apply { adapter = this }
    override fun getCacheName() = if (type == 2) "followingSeriesCacheList" else "followingAnimationCacheList"
    override fun getSpanCount() = 6

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) adapter.restoreFocus()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before any load, so loadData and getCacheName see the argument's type.
        arguments?.let { type = it.getInt(ARG_TYPE) }
    }

    override fun loadData(page: Int) {
        if (!userSession.isLoggedIn) {
            showErrorView(R.mipmap.empty, getString(R.string.need_sign_in))
            return
        }
        isRequesting = true
        // isRequesting is set for every page, but loadIfNeeded runs only for the first page.
        if (page == 1) loadIfNeeded()
        lazyScope.launch {
            submitCoroutine(fragment = this@MyFollowingSeriesFragment) {
                it.setLoading(false)
                it.showNetError(failMessage = it.getString(R.string.load_failed), it.getString(R.string.click_to_refresh),
                    clickListener = {retry()})
            }
            // The first page replaces the adapter's items, later pages are appended; a short page ends paging.
            request<com.xx.blbl.network.response.BaseResponse<com.xx.blbl.network.response.MyFollowingResponseWrapper>>(onDispatch = {
                setLoading(false)
                handleData(it.data?.list ?: emptyList<Any>(), (it.data?.list?.size ?: 0) >= pageSize)
            }) {
                // With pageSize 20, a reply of 20 items passes true to handleData and a reply of
                // 19 passes false.
                networkManager.getFollowingSeriesList(type, userSession.mid, page, pageSize)
            }
        }
    }

    /**
     * Cached data that is not a List is ignored, and an exception from replaceItems is only
     * printed.
     */
    override fun onDataReceived(data: Any?) {
        if (data !is List<*>) return
        try {
            adapter.replaceItems(data as List<SeriesModel>)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFirstLoad() {
        if (userSession.isLoggedIn) resetAndLoad()
        else mainActivity?.showSignIn()
    }

    /**
     * Unlike the watch-later list, this reloads even while hidden and has no backPressed branch. A
     * null message matches nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: String?) {
        when (message) {
            "signIn", "updateUserInfo", "clickTab4" -> resetAndLoad()
        }
    }

    companion object {
        private const val ARG_TYPE = "type"
    }
}
