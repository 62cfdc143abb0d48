/*
 * Loads cached data named by getCacheName and sets dataLoaded even when nothing is found; non-null
 * data is dispatched in a coroutine on scope.
 */
package com.xx.blbl.ui

import kotlinx.coroutines.launch

suspend fun BaseFragment.loadData() {
    val data = cacheManager.settings.get<Any>(getCacheName())
    dataLoaded = true
    if (data != null) {
        scope.launch { dispatchData(data) }
    }
}
