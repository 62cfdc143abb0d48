/*
 * Reads the cache limit from the BLBL preferences. When the app cache directory plus the
 * app_webview directory exceed that limit, it calls clearWebViewCache. Any exception is printed
 * and swallowed.
 */
package com.xx.blbl.ui

import com.xx.blbl.AppController
import java.io.File
import utils.FileSizeUtils
import util.clearWebViewCache

fun clearCacheIfOverLimit() {
    try {
        // cacheLimit is in megabytes; 0 means no limit
        val cacheLimit = AppController.instance.getSharedPreferences("BLBL", 0)
            .getInt("cacheLimit", 0)
        if (cacheLimit == 0) return
        val webViewDir = File("/data/data/${AppController.instance.packageName}/app_webview")
        val cacheDir = AppController.instance.cacheDir
        var size = FileSizeUtils.sizeOf(cacheDir)
        if (webViewDir.exists()) size += FileSizeUtils.sizeOf(webViewDir)
        // Converting to Long before multiplying avoids Int overflow; for example, a limit of 100
        // becomes 104857600 bytes.
        if (cacheLimit.toLong() * 1024 * 1024 < size) clearWebViewCache(AppController.instance)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
