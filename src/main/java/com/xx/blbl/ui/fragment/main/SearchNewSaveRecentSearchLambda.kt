package com.xx.blbl.ui.fragment.main

import kotlinx.coroutines.CoroutineScope

class SearchNewSaveRecentSearchLambda(
    private val fragment: SearchNewFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This uses the same "recentSearch" key name that the load lambda reads.
        fragment.searchRepository.value.settings.put("recentSearch", fragment.hotWords)
    }
}
