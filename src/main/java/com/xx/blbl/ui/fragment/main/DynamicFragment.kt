/*
 * Shows a signed-in user's feed in two panes: a vertical list of followed users on the left and a
 * three-column video grid on the right. refreshData checks login, resets paging to page 1, then
 * launches DynamicLoadCacheAndFollowing in lazyScope. Later pages go through loadPage, whose
 * source depends on the left selection. Paging state sits in @JvmField fields that loadPage reads
 * and writes. String events from EventBus arrive only between onStart and onStop and either
 * refresh the feed or scroll the grid back to the top.
 */
package com.xx.blbl.ui.fragment.main

import state.UserState
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bl.blxx.R
import com.xx.blbl.network.NetworkManager
import com.xx.blbl.ui.adapter.FollowingAdapter
import com.xx.blbl.ui.adapter.DynamicVideoListAdapter
import com.talbelia.ui.fragment.BaseContentFragment
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class DynamicFragment : BaseContentFragment() {
    
    companion object {
        const val DEFAULT_TAB_INDEX = 0

        /**
         * Always sets loading first. Left position 0 runs LoadDynamicAction in lazyScope; any
         * other position, or a null left adapter (null is not 0), takes the per-user branch, which
         * sends a request only when the adapter exists and its selected uid is non-empty.
         */
        @JvmStatic
        fun loadPage(fragment: DynamicFragment) {
            if (fragment.leftAdapter?.selectedPosition == 0) {
                fragment.loading = true
                // Only page 1 shows the loading state, so later pages load without it.
                if (fragment.currentPage == 1) {
                    fragment.setLoading(true)
                    // On page 1 the id goes back to 0; LoadDynamicAction sends that page with no
                    // offset, so the feed restarts from the top.
                    fragment.lastDynamicId = 0
                }
                fragment.lazyScope.launch {
                    LoadDynamicAction(fragment)
                }
            } else {
                fragment.loading = true
                if (fragment.currentPage == 1) {
                    fragment.setLoading(true)
                }
                if (fragment.leftAdapter != null && !TextUtils.isEmpty(fragment.leftAdapter!!.getSelectedUid())) {
                    // Asks for 20 items of the selected user's feed at currentPage, handing the
                    // fragment and 2 to DynamicResponseCallback.
                    fragment.networkManager.value.getUserDynamic(
                        fragment.leftAdapter!!.getSelectedUid(),
                        fragment.currentPage,
                        20,
                        DynamicResponseCallback(fragment, 2)
                    )
                }
            }
        }
    }
    
    @JvmField var leftRecyclerView: androidx.recyclerview.widget.RecyclerView? = null
    @JvmField var rightRecyclerView: androidx.recyclerview.widget.RecyclerView? = null
    @JvmField var leftAdapter: FollowingAdapter? = null
    @JvmField var rightAdapter: DynamicVideoListAdapter? = null
    @JvmField var rightLayoutManager: WrapContentGirdLayoutManager? = null
    @JvmField var leftLayoutManager: LinearLayoutManager? = null
    /**
     * Koin resolves this on the first .value, as loadPage uses it; accountState is resolved with
     * get() as soon as the fragment is built.
     */
    @JvmField val networkManager: Lazy<NetworkManager> = inject()
    @JvmField val accountState: UserState = get()
    
    // 右侧动态列表
    @JvmField var currentPage = 1
    @JvmField var lastDynamicId = 0L
    @JvmField var hasMore = false
    private var currentTabId = DEFAULT_TAB_INDEX
    private val pageSize = 12
    @JvmField var loading = false
    @JvmField var offset = 0L
    @JvmField var isRefreshed = false
    @JvmField var isFollowingLoaded = false
    @JvmField val items = ArrayList<Any>()
    @JvmField var currentTab = 0
    @JvmField val columnCount = 1
    @JvmField val spanCount = 3
    
    @JvmField var refreshing = false
    private val dynamicList = ArrayList<Any>()
    @JvmField var pageCount = 0
    private val preloadThreshold = 12
    @JvmField var visibleFlag = false
    @JvmField var initialized = false

    @JvmField var scrollOffset = 0
    
    override fun getCacheName(): String = "dynamicAllCacheList"
    
    override fun getLayoutId(): Int = R.layout.fragment_dynamic
    
    override fun initView(view: View) {
        // 查找视图
        leftRecyclerView = view.findViewById(R.id.recyclerViewLeft)
        rightRecyclerView = view.findViewById(R.id.recyclerViewRight)
        
        // 初始化左侧Adapter
        leftAdapter = FollowingAdapter(0)
        leftRecyclerView?.adapter = leftAdapter
        leftLayoutManager = LinearLayoutManager(requireContext())
        leftRecyclerView?.layoutManager = leftLayoutManager
        rightAdapter = DynamicVideoListAdapter()
        rightRecyclerView?.adapter = rightAdapter
        rightLayoutManager = WrapContentGirdLayoutManager(requireContext(), 3)
        rightRecyclerView?.layoutManager = rightLayoutManager
        
        // 设置点击回调
        leftAdapter?.extra = FollowingUserClickListener(this)
        // Both lists use DynamicScrollListener, with 0 for the left list and 1 for the right.
        leftRecyclerView?.addOnScrollListener(DynamicScrollListener(this, 0))
        rightRecyclerView?.addOnScrollListener(
            DynamicScrollListener(
                this,
                1
            )
        )
        
        // 初始加载
        refreshData()
    }
    
    /**
     * When logged out, it shows the sign-in error view and sends nothing. Otherwise it resets page
     * and lastDynamicId before launching, so the load starts from the top.
     */
    private fun refreshData() {
        if (!accountState.isLoggedIn) {
            showErrorView(R.mipmap.empty, getString(R.string.need_sign_in))
            return
        }
        showContent()
        currentPage = 1
        lastDynamicId = 0
        setLoading(true)
        lazyScope.launch {
            DynamicLoadCacheAndFollowing(this@DynamicFragment).invoke()
        }
    }
    
    /**
     * Views and adapters are dropped so the ?. calls in this class do nothing after the view is
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        leftRecyclerView = null
        rightRecyclerView = null
        leftAdapter = null
        rightAdapter?.run {
            headerView = null
            // The size is read before clear(): with 30 items the removal is reported as (0, 30),
            // while reading it afterwards would give (0, 0).
            val oldSize = items.size
            items.clear()
            notifyItemRangeRemoved(0, oldSize)
        }
        rightAdapter = null
        rightLayoutManager = null
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // When shown again, focus moves to the header, if there is one.
        if (visible) {
            rightAdapter?.let {
                it.headerView?.requestFocus()
            }
        }
    }

    /**
     * This registration and the removal in onStop must stay paired; events posted while stopped
     * are not received.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    
    /**
     * Runs on the main thread. Sign-in, user-info, tab-click and menu-key events all refresh, and
     * backPressed scrolls the grid to the top; all are ignored while hidden, as are other strings
     * and null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(str: String?) {
        if (str == "signIn" || str == "updateUserInfo") {
            if (!isHidden) {
                refreshData()
            }
        } else if (str == "clickTab2" || str == "keyMenuPress") {
            if (!isHidden) {
                refreshData()
            }
        } else if (str == "backPressed") {
            if (!isHidden) {
                rightRecyclerView?.scrollToPosition(0)
            }
        }
    }
    
    /**
     * Non-list data is ignored. The unchecked casts do not inspect elements, so any exception
     * thrown inside setItems is printed and dropped.
     */
    override fun onDataReceived(data: Any?) {
        if (data is List<*>) {
            try {
                @Suppress("UNCHECKED_CAST")
                val list = data as List<Any>
                @Suppress("UNCHECKED_CAST")
                rightAdapter?.setItems(list as List<com.xx.blbl.model.video.VideoModel>)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    
    /**
     * When logged in, it refreshes; otherwise it asks mainActivity, if set, to show sign-in.
     */
    override fun onFirstLoad() {
        if (accountState.isLoggedIn) {
            refreshData()
        } else {
            mainActivity?.showSignIn()
        }
    }
}
