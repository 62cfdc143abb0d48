/*
 * Passes any cached following list to FollowingListUpdater unless a refresh is running, then
 * always requests a fresh list from the network.
 */
package com.xx.blbl.ui.fragment.main


class DynamicLoadCacheAndFollowing(
    private val fragment: DynamicFragment
) {
    fun invoke() {
        if (!fragment.refreshing) {
            val cached = fragment.accountState.settings.get<Any>("dynamicUserCacheList")
            if (cached != null) {
                FollowingListUpdater(fragment, cached)
            }
        }
        fragment.networkManager.value.getFollowing(DynamicResponseCallback(fragment, 1))
    }
}
