/*
 * Empties the settings cache's entry map, resets its size counter to zero and deletes the files in
 * its directory. It then adds up the app cache and WebView folders and posts the formatted total
 * to updateCacheSize on the fragment's scope.
 */
package com.talbelia.ui.fragment

import android.content.Context
import com.xx.blbl.ui.MainActivity
import kotlinx.coroutines.launch
import utils.FileSizeUtils
import java.io.File
import java.util.concurrent.atomic.AtomicLong

fun clearCache(activity: MainActivity, fragment: SettingsFragment) {
    val cache = fragment.settingsRepository.settings.cache
    (cache.entries as MutableMap<*, *>).clear()
    (cache.currentSize as AtomicLong).set(0L)
    (cache.directory as File).listFiles()?.forEach { it.delete() }
    val context: Context = activity
    // The WebView keeps its data outside the regular cache directory
    val webViewCacheDir = File("/data/data/${context.packageName}/app_webview")
    val internalCacheDir = context.cacheDir
    // The WebView folder counts only if it exists, so 2 MB of cache and no WebView folder gives 2
    // MB.
    val size = FileSizeUtils.sizeOf(internalCacheDir) + if (webViewCacheDir.exists()) FileSizeUtils.sizeOf(webViewCacheDir) else 0L
    val formattedSize = FileSizeUtils.formatSize(size)
    fragment.scope.launch {
        updateCacheSize(fragment, formattedSize)
    }
}
