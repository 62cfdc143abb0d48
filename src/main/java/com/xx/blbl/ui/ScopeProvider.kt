package com.xx.blbl.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * MAIN_SCOPE gives scopes on Dispatchers.Main and IO_SCOPE on Dispatchers.IO; callers own
 * cancelling them.
 */
enum class ScopeProvider {
    MAIN_SCOPE,
    IO_SCOPE;

    // Each call creates a new scope
    fun newScope(): CoroutineScope {
        return when (this) {
            MAIN_SCOPE -> CoroutineScope(Dispatchers.Main)
            IO_SCOPE -> CoroutineScope(Dispatchers.IO)    // IO 线程协程
        }
    }
}
