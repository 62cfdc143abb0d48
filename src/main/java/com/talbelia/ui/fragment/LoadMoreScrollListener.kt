package com.talbelia.ui.fragment

import androidx.recyclerview.widget.RecyclerView

/**
 * Loads the next page of a [BaseListFragment] when the last rows come into view while paging is
 * on and no page is loading.
 */
class LoadMoreScrollListener(private val fragment: BaseListFragment<*>) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = fragment.layoutManager ?: return
        if (fragment.isLoading || !fragment.isLoadMoreEnabled) return
        val last = layoutManager.findLastVisibleItemPosition()
        if (last >= 0 && last >= layoutManager.itemCount - 2) {
            fragment.isLoading = true
            fragment.currentPage++
            fragment.loadData(fragment.currentPage)
        }
    }
}
