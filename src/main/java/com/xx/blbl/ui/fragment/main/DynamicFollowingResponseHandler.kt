/*
 * Applies a following-list response to the dynamic fragment. With items, it refills the left
 * adapter and the uid list, resets paging, loads the first page and caches the list in the
 * background. Without items, it requests the list again with offset 1. Loading is cleared on both
 * paths.
 */
package com.xx.blbl.ui.fragment.main

import com.xx.blbl.network.response.BaseResponse
import com.xx.blbl.network.response.FollowingResponse
import kotlinx.coroutines.launch
import java.io.Serializable

class DynamicFollowingResponseHandler(
    private val response: BaseResponse<FollowingResponse>?,
    private val fragment: DynamicFragment
) {
    fun invoke() {
        val items = response?.data?.items
        var handled = false
        if (items != null) {
            fragment.leftAdapter?.replaceItems(items)
            fragment.items.clear()
            for (item in items) {
                // Entries without a uid are skipped, so three items with one missing uid give two
                // ids.
                val uid = item.user_profile?.info?.uid
                if (uid != null) {
                    fragment.items.add(uid)
                }
            }
            // Paging restarts at page 1 before loadPage reads these fields.
            fragment.scrollOffset = 0
            fragment.currentPage = 1
            fragment.lastDynamicId = 0
            DynamicFragment.loadPage(fragment)
            fragment.lazyScope.launch {
                fragment.cacheManager.putData("dynamicUserCacheList", ArrayList(items) as Serializable)
            }
            fragment.initialized = true
            handled = true
        }
        // Nothing usable in the response: request the following list again
        if (!handled) {
            fragment.scrollOffset = 1
            fragment.initialized = true
            fragment.visibleFlag = true
            fragment.networkManager.value.getFollowing(
                fragment.accountState.mid.toString(),
                fragment.scrollOffset,
                DynamicResponseCallback(fragment, 3)
            )
        }
        fragment.setLoading(false)
    }
}
