/*
 * Adds one lane model to the adapter's list and notifies the view of the insertion.
 */
package com.xx.blbl.ui.fragment.main.home

import com.xx.blbl.model.lane.LaneInfoModel

/**
 * 处理 lane 信息插入到列表
 */
class LaneInfoInsertHandler(
    private val fragment: LaneFragment,
    private val laneInfoModel: LaneInfoModel
) {
    fun insert() {
        fragment.adapter.apply {
            val items = this.items
            // It goes to index 1, or to the end when there are fewer than two items, so an empty
            // list puts it at index 0.
            if (1 < items.size) {
                items.add(1, laneInfoModel)
            } else {
                items.add(laneInfoModel)
            }
            notifyItemInserted(items.indexOf(laneInfoModel))
        }
    }
}
