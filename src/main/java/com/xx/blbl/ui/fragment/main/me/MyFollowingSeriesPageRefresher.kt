/*
 * After a failed request, shows the network error only on page 1, ends loading and clears
 * unusedFlag.
 */
package com.xx.blbl.ui.fragment.main.me

internal class MyFollowingSeriesPageRefresher(
    private val page: Int,
    private val fragment: MyFollowingSeriesFragment
) {
    fun refresh() {
        if (page == 1) fragment.showNetError()
        fragment.setLoading(false)
        fragment.unusedFlag = false
    }
}
