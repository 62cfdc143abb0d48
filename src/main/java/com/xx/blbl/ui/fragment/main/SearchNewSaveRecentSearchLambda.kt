/*
 * Stores a copy of hotWords under "recentSearch", so later edits to hotWords do not change the
 * saved list.
 */
package com.xx.blbl.ui.fragment.main

import kotlinx.coroutines.CoroutineScope

class SearchNewSaveRecentSearchLambda(
    private val fragment: SearchNewFragment
) {
    fun invoke() {
        fragment.searchRepository.value.settings.put("recentSearch", ArrayList(fragment.hotWords))
    }
}
