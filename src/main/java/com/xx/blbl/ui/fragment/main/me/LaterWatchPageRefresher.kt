/*
 * On a failed request, shows the network error only for page 1, then ends loading.
 */
package com.xx.blbl.ui.fragment.main.me

internal class LaterWatchPageRefresher(
    private val page: Int,
    private val fragment: LaterWatchFragment
) {
    fun refresh() {
        if (page == 1) fragment.showNetError()
        fragment.setLoading(false)
    }
}
