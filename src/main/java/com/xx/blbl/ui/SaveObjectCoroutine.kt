/*
 * Saves a Serializable under the fragment's cache name via cacheManager.settings.
 */
package com.xx.blbl.ui

import java.io.Serializable

suspend fun BaseFragment.saveObjectCoroutine(msg: Serializable?) {
    cacheManager.settings.save(getCacheName(), msg)
}
