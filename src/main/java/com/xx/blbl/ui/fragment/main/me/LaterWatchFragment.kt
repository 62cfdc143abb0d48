/*
 * Shows the signed-in user's watch-later videos as one list in VideoListAdapter. loadData checks
 * sign-in and marks a request in flight. It then launches a coroutine that gives submitCoroutine a
 * block to end loading and show a retry error, and calls request with getWatchLater, whose
 * onDispatch replaces every adapter item with the reply. EventBus string messages, received only
 * between onStart and onStop, reload the list or scroll to top while the fragment is not hidden.
 */
package com.xx.blbl.ui.fragment.main.me

import com.bl.blxx.R
import com.xx.blbl.model.video.VideoModel
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.adapter.VideoListAdapter
import com.talbelia.ui.fragment.BaseListFragment
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import state.UserState

class LaterWatchFragment : BaseListFragment<VideoModel>() {
    val networkManager: NetworkManager by inject()
    private val userSession: UserState by inject()
    lateinit var adapter: VideoListAdapter

    /**
     * createAdapter also fills the lateinit adapter field, so reading adapter before the base
     * class calls it throws.
     */
    override fun createAdapter() = VideoListAdapter(0).apply { adapter = this }
    override fun getCacheName() = "watchLaterCacheList"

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
        // When the fragment is shown again, focus goes back to the adapter's view.
        if (visible) adapter.restoreFocus()
    }

    override fun loadData(page: Int) {
        if (!userSession.isLoggedIn) {
            showErrorView(R.mipmap.empty, getString(R.string.need_sign_in))
            return
        }
        isRequesting = true
        // Load-more stays off because each reply replaces the whole list rather than appending.
        setLoadMoreEnabled(false)
        loadIfNeeded()
        lazyScope.launch {
            submitCoroutine(fragment = this@LaterWatchFragment) {
                it.setLoading(false)
                it.showNetError(failMessage = it.getString(R.string.load_failed), it.getString(R.string.click_to_refresh),
                    clickListener = {retry()})
            }
            // The reply type is given in full as request's type argument. A missing data or list
            // clears the adapter.
            request<com.xx.blbl.network.response.BaseResponse<com.xx.blbl.network.response.LaterWatchWrapper>>(onDispatch = {
                setLoading(false)
                adapter.replaceItems(it.data?.list?: emptyList<Any>())
                }) {
                networkManager.getWatchLater(page)
            }

        }
    }

    /**
     * Takes cached data from the base class. Anything that is not a List is ignored, and an
     * exception from replaceItems is only printed.
     */
    override fun onDataReceived(data: Any?) {
        if (data !is List<*>) return
        try {
            adapter.replaceItems(data as List<VideoModel>)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFirstLoad() {
        if (userSession.isLoggedIn) resetAndLoad()
        else mainActivity?.showSignIn()
    }

    /**
     * MAIN delivery runs the handler on the main thread, so it can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: String) {
        when (message) {
            "signIn", "updateUserInfo", "clickTab4", "clickTopTab4" -> if (!isHidden) resetAndLoad()
            "backPressed" -> if (!isHidden) scrollToTop()
        }
    }

}
