package com.talbelia.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bl.blxx.R
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.LoadMoreAdapter
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager
import kotlin.coroutines.cancellation.CancellationException

/**
 * 列表基类Fragment
 * 用于需要列表展示的Fragment
 */
abstract class BaseListFragment<MODEL> : BaseFragment() {

    var recyclerView: RecyclerView? = null
    var layoutManager: LinearLayoutManager? = null
    var listAdapter: LoadMoreAdapter? = null

    @JvmField var isLoading = false
    var usePageLoading = false
    var unusedFlag = false
    var isRequesting = false
    private var onRequestError: ((BaseListFragment<MODEL>) -> Unit)? = null

    var itemCount = 0
    var loadMore = false
    var currentPage = 1

    // 作为字段暴露，避免与 setLoadMoreEnabled 方法签名冲突
    @JvmField
    var isLoadMoreEnabled = true

    val defaultPageSize = 12

    final override fun getLayoutId(): Int = R.layout.fragment_base_list

    override fun onFirstLoad() {
        // 首次加载数据
        resetAndLoad()
    }

    open override fun onDestroyView() {
        super.onDestroyView()
        // Empties the adapter and reports the removal before the adapter is dropped. The size is
        // read first because clear() resets it to 0.
        listAdapter?.let {
            it.focusView = null
            val size = it.items.size
            it.items.clear()
            it.notifyItemRangeRemoved(0, size)
        }
        // The fragment can outlive its view, so these references are nulled to stop them pinning
        // the destroyed view tree.
        listAdapter = null
        layoutManager = null
        recyclerView = null
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            listAdapter?.restoreFocus()
        }
    }

    /**
     * 初始化视图
     */
    override fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)

        // 初始化适配器
        listAdapter = createAdapter()
        recyclerView?.adapter = listAdapter

        // 初始化布局管理器
        layoutManager = createLayoutManager()
        // Only the grid manager gets the footer lookup. A subclass returning a plain
        // LinearLayoutManager skips it.
        if (layoutManager is WrapContentGirdLayoutManager) {
            (layoutManager as WrapContentGirdLayoutManager).spanSizeLookup = FooterViewTypeAdapter(this)
        }
        recyclerView?.layoutManager = layoutManager

        // Attached after the adapter and layout manager are set; what l_2 adds to the list is not
        // visible from here.
        recyclerView?.addOnScrollListener(LoadMoreScrollListener(this))

        // 首次加载数据
        resetAndLoad()
    }

    /**
     * 创建适配器
     */
    abstract fun createAdapter(): LoadMoreAdapter?

    /**
     * 创建布局管理器
     */
    open fun createLayoutManager(): LinearLayoutManager {
        return WrapContentGirdLayoutManager(requireContext(), getSpanCount())
    }

    /**
     * 获取网格布局管理器的列数量 ，默认是4
     */
    open fun getSpanCount(): Int {
        return 4
    }

    /**
     * 加载数据（子类实现）
     */
    abstract fun loadData(page: Int)

    /**
     * 重置并加载
     */
    fun resetAndLoad() {
        // Paging always restarts at 1 here, and loadData receives that page number.
        currentPage = 1
        loadData(currentPage)
    }

    /**
     * 滚动到第一个 Item
     */
    fun scrollToTop() {
        recyclerView?.scrollToPosition(0)
    }

    /**
     * 设置是否允许加载更多
     */
    fun setLoadMoreEnabled(enabled: Boolean) {
        // Before initView, or after onDestroyView, adapter is null and only the field below
        // records the choice.
        listAdapter?.setHasMore(enabled)
        isLoadMoreEnabled = enabled
    }

    /**
     * Stores a first page in the fragment's cache, so it shows before the network answers next
     * time.
     */
    fun loadData(list: List<*>?) {
        saveCache(list?.let { ArrayList(it) })
    }

    /**
     * Shows one page of a request: the first page replaces the list (empty: the empty view), later
     * pages append; hasMore turns paging on or off. A null list is a failure: the first page shows
     * msg, or the network error without one.
     */
    /** Sets what [request] does when its call fails. */
    fun submitCoroutine(fragment: BaseListFragment<MODEL>, onError: (BaseListFragment<MODEL>) -> Unit) {
        fragment.onRequestError = onError
    }

    /** Runs call and hands its result to onDispatch; a failure goes to the submitCoroutine handler. */
    suspend fun <T> request(onDispatch: (T) -> Unit, call: suspend () -> T) {
        try {
            val result = call()
            onDispatch(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            onRequestError?.invoke(this)
        } finally {
            isRequesting = false
        }
    }

    fun retry() = resetAndLoad()

    /** The error view with failMessage; its retry button loads again. */
    fun showNetError(failMessage: String, text: String, clickListener: () -> Unit) {
        showError(failMessage)
    }

    @JvmOverloads
    fun handleData(list: List<*>?, hasMore: Boolean, code: Int = 0, msg: String? = null) {
        isLoading = false
        setLoading(false)
        if (list == null) {
            if (currentPage == 1) {
                if (msg != null) showError(msg) else showNetError()
            }
            return
        }
        if (currentPage == 1) {
            if (list.isEmpty()) {
                showEmpty()
            } else {
                showContent()
                listAdapter?.replaceItems(list)
                loadData(list)
            }
        } else {
            listAdapter?.appendItems(list)
        }
        setLoadMoreEnabled(hasMore)
    }
}
