/*
 * Stores a copy of searchHistory under "recentSearch", the same key the history loader reads back.
 */
package com.xx.blbl.ui.fragment.main

import kotlinx.coroutines.CoroutineScope

class SearchSaveRecentSearchLambda(
    private val fragment: SearchFragment
) {
    fun invoke() {
        fragment.settingsModel.value.settings.put("recentSearch", ArrayList(fragment.searchHistory))
    }
}
