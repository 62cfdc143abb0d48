/*
 * When the search history is empty, fills it from the stored "recentSearch" list and draws it as
 * tags. A history already in memory is drawn as it is.
 */
package com.xx.blbl.ui.fragment.main

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

class SearchLoadRecentSearchLambda(
    private val fragment: SearchFragment
) {
    fun invoke() {
        if (fragment.searchHistory.isEmpty()) {
            val raw = fragment.settingsModel.value.settings.get<Any>("recentSearch")
            // A missing or empty stored list leaves no tags drawn.
            if (raw != null && raw is List<*> && raw.isNotEmpty()) {
                fragment.searchHistory.clear()
                fragment.searchHistory.addAll(raw as List<String>)
                SearchRenderHistoryTagsLambda(fragment).invoke()
            }
        } else {
            SearchRenderHistoryTagsLambda(fragment).invoke()
        }
    }
}
