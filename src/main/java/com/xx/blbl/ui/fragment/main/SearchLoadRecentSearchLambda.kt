package com.xx.blbl.ui.fragment.main

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

class SearchLoadRecentSearchLambda(
    private val fragment: SearchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The in-memory history wins; stored searches are read only when it is empty.
        if (fragment.searchHistory.isEmpty()) {
            val raw = fragment.settingsModel.value.settings.get("recentSearch")
            // A missing, non-list or empty stored value leaves history untouched and renders
            // nothing.
            if (raw != null && raw is List<*> && raw.isNotEmpty()) {
                fragment.searchHistory.clear()
                fragment.searchHistory.addAll(raw as List<String>)
                Intrinsics.launch(
                    fragment.scope,
                    SearchRenderHistoryTagsLambda(fragment)
                )
            }
        } else {
            Intrinsics.launch(
                fragment.scope,
                SearchRenderHistoryTagsLambda(fragment)
            )
        }
    }
}
