package util

import android.content.Context
import java.io.File

/**
 * Deletes what the WebView keeps in the app's data folder (app_webview).
 */
fun clearWebViewCache(context: Context) {
    File("/data/data/${context.packageName}/app_webview").deleteRecursively()
}
