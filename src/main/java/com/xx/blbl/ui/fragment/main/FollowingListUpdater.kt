/*
 * Marks the following list as loaded even for non-list input, hands a List to the left adapter,
 * and only prints any exception the replace throws.
 */
package com.xx.blbl.ui.fragment.main

import com.xx.blbl.model.user.following.FollowingProfileModelWrapper

internal fun FollowingListUpdater(fragment: DynamicFragment, followingList: Any?) {
    fragment.isFollowingLoaded = true
    if (followingList is List<*>) {
        try {
            @Suppress("UNCHECKED_CAST")
            fragment.leftAdapter?.replaceItems(followingList as List<FollowingProfileModelWrapper>)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
