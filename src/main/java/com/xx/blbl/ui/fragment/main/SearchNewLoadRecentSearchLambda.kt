/*
 * When hotWords is empty, loads the stored "recentSearch" list into it and shows it. Words already
 * in memory are shown without reading storage.
 */
package com.xx.blbl.ui.fragment.main

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

class SearchNewLoadRecentSearchLambda(
    private val fragment: SearchNewFragment
) {
    fun invoke() {
        if (fragment.hotWords.isEmpty()) {
            val raw = fragment.searchRepository.value.settings.get<Any>("recentSearch")
            // A stored but empty list leaves the view as it is; only a missing entry hides it.
            if (raw != null) {
                if (raw is List<*> && raw.isNotEmpty()) {
                    fragment.hotWords.clear()
                    fragment.hotWords.addAll(raw as List<String>)
                    fragment.showHistoryWords()
                }
            } else {
                // Nothing stored yet: hide the recent search view
                SearchNewHideViewLambda(fragment).invoke()
            }
        } else {
            fragment.showHistoryWords()
        }
    }
}
