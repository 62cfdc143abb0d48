/*
 * Requests one page of followed series using the fragment's pageSize, type and the session's mid;
 * the callback gets the page number, so page-specific handling happens later.
 */
package com.xx.blbl.ui.fragment.main.me

import com.xx.blbl.ui.fragment.detail.FragmentResultCallback

internal class MyFollowingSeriesRequest(
    private val page: Int,
    private val fragment: MyFollowingSeriesFragment
) {
    fun request() {
        // The last argument selects which response handling the callback runs.
        fragment.networkManager.getMyFollowingSeries(
            page,
            fragment.pageSize,
            fragment.type,
            fragment.userSession.mid,
            FragmentResultCallback(fragment, page, 9)
        )
    }
}
