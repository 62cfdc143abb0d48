package com.talbelia.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.l_2
import com.bl.blxx.R
import com.xx.blbl.ui.BaseFragment
import com.xx.blbl.ui.LoadMoreAdapter
import com.xx.blbl.ui.view.WrapContentGirdLayoutManager

/**
 * 列表基类Fragment
 * 用于需要列表展示的Fragment
 */
abstract class BaseListFragment<MODEL> : BaseFragment() {

    var recyclerView: RecyclerView? = null
    var layoutManager: LinearLayoutManager? = null
    var adapter: LoadMoreAdapter? = null

    var itemCount = 0
    var loadMore = false
    var currentPage = 1

    // 作为字段暴露，避免与 setLoadMoreEnabled 方法签名冲突
    @JvmField
    var isLoadMoreEnabled = true

    val pageSize = 12

    final override fun getLayoutId(): Int = R.layout.fragment_base_list

    override fun onFirstLoad() {
        // 首次加载数据
        resetAndLoad()
    }

    open override fun onDestroyView() {
        super.onDestroyView()
        // Empties the adapter and reports the removal before the adapter is dropped. The size is
        // read first because clear() resets it to 0.
        adapter?.let {
            it.focusView = null
            val size = it.items.size
            it.items.clear()
            it.notifyItemRangeRemoved(0, size)
        }
        // The fragment can outlive its view, so these references are nulled to stop them pinning
        // the destroyed view tree.
        adapter = null
        layoutManager = null
        recyclerView = null
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        if (!isVisible) {
            adapter?.requestFocusOnView()
        }
    }

    /**
     * 初始化视图
     */
    override fun initView(view: View) {
        recyclerView = view.findViewById(R.id.recyclerView)

        // 初始化适配器
        adapter = createAdapter()
        recyclerView?.adapter = adapter

        // 初始化布局管理器
        layoutManager = createLayoutManager()
        // Only the grid manager gets the footer lookup. A subclass returning a plain
        // LinearLayoutManager skips it.
        if (layoutManager is WrapContentGirdLayoutManager) {
            (layoutManager as WrapContentGirdLayoutManager).b0 = FooterViewTypeAdapter(this)
        }
        recyclerView?.layoutManager = layoutManager

        // Attached after the adapter and layout manager are set; what l_2 adds to the list is not
        // visible from here.
        recyclerView?.h(l_2(this, 2))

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
        l()
        return WrapContentGirdLayoutManager(getSpanCount())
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
        recyclerView?.h0(0)
    }

    /**
     * 设置是否允许加载更多
     */
    fun setLoadMoreEnabled(enabled: Boolean) {
        // Before initView, or after onDestroyView, adapter is null and only the field below
        // records the choice.
        adapter?.loadMoreEnabled = enabled
        isLoadMoreEnabled = enabled
    }
}
