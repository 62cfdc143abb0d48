package com.xx.blbl.ui.fragment.main.me

import com.xx.blbl.ui.fragment.detail.FragmentResultCallback

/**
 * The fetch takes no page or size; the page only goes to the callback.
 */
internal class LaterWatchRequest(
    private val page: Int,
    private val fragment: LaterWatchFragment
) {
    fun request() {
        // The last argument selects which response handling the callback runs.
        fragment.networkManager
            .getLaterWatch(FragmentResultCallback(fragment, page, 8))
    }
}
