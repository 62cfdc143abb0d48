package com.xx.blbl.ui.fragment.main

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

class DynamicLoadCacheAndFollowing(
    private val fragment: DynamicFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cached list is used only when not refreshing. The network request below always runs,
        // so the cache only fills the list early.
        if (!fragment.refreshing) {
            val cached = fragment.accountState.settings.get("dynamicUserCacheList")
            if (cached != null) {
                Intrinsics.launch(
                    fragment.scope,
                    FollowingListUpdater(fragment, cached, null)
                )
            }
        }
        fragment.networkManager.value.getFollowing(DynamicResponseCallback(fragment, 1))
    }
}
