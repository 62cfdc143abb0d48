/*
 * Requests lane modules for the fragment's laneType, with the result delivered back through
 * FragmentResultCallback.
 */
package com.xx.blbl.ui.fragment.main.home

import com.xx.blbl.ui.fragment.detail.FragmentResultCallback

/**
 * 处理 lane 信息获取
 */
class LaneFetcher(
    private val page: Int,
    private val fragment: LaneFragment
) {
    fun fetch() {
        // Page 1 sends 0 and later pages send 1, alongside the stored nextCursor.
        fragment.networkManager.value.getLane(
            fragment.laneType,
            if (this.page == 1) 0 else 1,
            fragment.nextCursor,
            FragmentResultCallback(fragment, this.page, 3)
        )
    }
}
