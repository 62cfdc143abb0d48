package com.xx.blbl.ui.fragment.detail

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xx.blbl.network.NetResultCallback
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.UserDynamicResponse

/** Row 0 (the user's card) spans the whole grid, every video one column. */
class HeaderSpanSizeLookup(private val spanCount: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int = if (position == 0) spanCount else 1
}

/** Loads the user's next page when the last rows of [UserSpaceFragment] come into view. */
class UserSpaceScrollListener(private val fragment: UserSpaceFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = fragment.layoutManager ?: return
        if (fragment.isLoading || !fragment.hasMore) return
        if (layoutManager.findLastVisibleItemPosition() + fragment.loadMoreThreshold >= layoutManager.itemCount) {
            fragment.page++
            fragment.loadUserDynamic()
        }
    }
}

/** One page of the user's videos: page 1 replaces the grid, later pages append; an empty page ends paging. */
class UserSpaceDynamicCallback(private val fragment: UserSpaceFragment) :
    NetResultCallback<BaseResponse<UserDynamicResponse?>> {
    override fun onResponse(response: BaseResponse<UserDynamicResponse?>?) {
        fragment.isLoading = false
        if (!fragment.isAdded) return
        fragment.setLoading(false)
        val adapter = fragment.adapter ?: return
        val archives = response?.data?.archives
        if (fragment.page == 1) {
            adapter.videos.clear()
            if (archives != null) adapter.videos.addAll(archives)
            adapter.notifyDataSetChanged()
        } else if (!archives.isNullOrEmpty()) {
            val start = adapter.videos.size + 1
            adapter.videos.addAll(archives)
            adapter.notifyItemRangeInserted(start, archives.size)
        }
        fragment.hasMore = !archives.isNullOrEmpty()
    }

    override fun onFailure(throwable: Throwable?) {
        fragment.isLoading = false
        if (!fragment.isAdded) return
        fragment.setLoading(false)
        if (fragment.page == 1) fragment.showError(throwable?.message) else fragment.page--
    }
}
