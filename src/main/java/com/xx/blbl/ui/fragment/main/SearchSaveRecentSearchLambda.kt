package com.xx.blbl.ui.fragment.main

import kotlinx.coroutines.CoroutineScope

class SearchSaveRecentSearchLambda(
    private val fragment: SearchFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This is stored under "recentSearch", the key SearchLoadRecentSearchLambda reads back.
        fragment.settingsModel.value.settings.put("recentSearch", fragment.searchHistory)
    }
}
