/*
 * Suspend extension that stores a serializable value under the key in cacheManager settings.
 */
package com.xx.blbl.ui

import java.io.Serializable

suspend fun BaseFragment.saveValue(key: String, value: Serializable) {
    cacheManager.settings.put(key, value)
}
