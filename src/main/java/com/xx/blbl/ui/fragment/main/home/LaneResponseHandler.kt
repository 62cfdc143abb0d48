/*
 * Applies a lane response to a LaneFragment: modules without items are dropped, then page 1
 * replaces the list and restarts paging while later pages append.
 */
package com.xx.blbl.ui.fragment.main.home

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.GetLaneWrapper

/**
 * 处理 lane 列表结果的插入操作
 */
class LaneResponseHandler(
    private val fragment: LaneFragment,
    private val response: BaseResponse<GetLaneWrapper>?,
    private val page: Int
) {
    fun handle() {
        fragment.isLoading = false
        // A null or empty module list leaves the view as it was, and no empty state is shown.
        this.response?.data?.modules?.let { modules ->
            if (modules.isNotEmpty()) {
                // 只保留有内容的模块
                val filteredModules = modules.filter { laneInfoModel ->
                    !laneInfoModel.items.isNullOrEmpty()
                }
                fragment.showContent()
                if (this.page == 1) {
                    fragment.currentPage = 1
                    fragment.setLoadMoreEnabled(true)
                    fragment.adapter.replaceItems(filteredModules)
                    fragment.loadData(filteredModules)
                } else {
                    fragment.adapter.appendItems(filteredModules)
                }
                // This counts the unfiltered modules, so with pageSize 10 a page of 10 with 3
                // empty ones shows 7 and still allows loading more.
                if (modules.size < fragment.pageSize) {
                    fragment.setLoadMoreEnabled(false)
                }
            }
        }
    }
}
