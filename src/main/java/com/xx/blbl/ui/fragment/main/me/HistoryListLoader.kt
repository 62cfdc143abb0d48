/*
 * Applies a history reply. Page 1 replaces the items, saves them to cache, re-enables load-more
 * and scrolls to top, while later pages append. Fewer than pageSize raw entries turns load-more
 * off. The cursor moves to the last raw entry's view_at so the next fetch continues from there.
 */
package com.xx.blbl.ui.fragment.main.me

import com.xx.blbl.model.video.HistoryVideoModel
import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.HistoryListResponse

fun historyListLoader(fragment: HistoryFragment,response: BaseResponse<HistoryListResponse?>?, page: Int){
    fragment.setLoading( false)
    val data = response?.data
    if (data != null){
        val list = data.list
        if (list != null){
            // Only entries without covers are shown
            val filtered = ArrayList<HistoryVideoModel>()
            list.forEach {
                if (it.covers == null)filtered.add(it)
            }
            // If every entry is filtered out, the list, paging state and cursor all stay
            // unchanged.
            if (filtered.isNotEmpty()){
                fragment.showContent()
                if (page == 1){
                    fragment.setLoadMoreEnabled(true)
                    fragment.adapter.replaceItems(filtered)
                    fragment.saveCache(filtered)
                    fragment.scrollToTop()
                }else{
                    fragment.adapter.appendItems(filtered)
                }
                if (list.size < fragment.pageSize){
                    fragment.setLoadMoreEnabled(false)
                }
                fragment.cursor = list.last().view_at
            }
        }

    }
}
