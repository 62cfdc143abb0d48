/*
 * Loads typefaces from a font provider and caches them by key. loadFont first checks a 16-entry
 * LRU cache, then fetches the family through FontsContractCompat and folds the provider status and
 * each file's result code into one code. On success it builds the Typeface and caches it. Failures
 * come back as a FontResult carrying a code rather than as exceptions. The executor, lock and
 * pending-request map are shared static state for callers that load off the main thread and
 * deliver results to waiting callbacks.
 */
package app.font;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.collection.SimpleArrayMap;
import androidx.collection.LruCache;

public abstract class FontLoader {
    /**
     * Keyed by the hash string passed to loadFont and limited to 16 typefaces.
     */
    public static final LruCache typefaceCache = new LruCache(16);
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final SimpleArrayMap pendingRequests;

    static {
        FontThreadFactory fontThreadFactory = new FontThreadFactory();
        fontThreadFactory.threadName = "fonts-androidx";
        fontThreadFactory.priority = 10;
        // No core threads and at most one worker, so queued requests run one at a time in order;
        // the idle worker ends after 10 seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), fontThreadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        // Readers and writers of this map must hold lock.
        pendingRequests = new SimpleArrayMap();
    }

    public static FontResult loadFont(String hash, Context context, FontRequest request, int timeout) {
        LruCache cache = typefaceCache;
        Typeface typeface = (Typeface) cache.get(hash);
        if (typeface != null) {
            return new FontResult(typeface);
        }
        FontsContractCompat.FontFamilyResult buffer;
        try {
            buffer = FontsContractCompat.fetchFonts(context, null, request);
        } catch (PackageManager.NameNotFoundException e) {
            // A provider package that cannot be found is reported as -1.
            return new FontResult(-1);
        }
        int i = buffer.getStatusCode();
        int resultCode = 1;
        // 0 when every font file is usable, 1 when none were returned, otherwise an error code
        resolve: {
            if (i == 0) {
                final FontsContractCompat.FontInfo[] fontFiles = buffer.getFonts();
                if (fontFiles != null && fontFiles.length != 0) {
                    for (final FontsContractCompat.FontInfo info : fontFiles) {
                        final int e = info.getResultCode();
                        if (e != 0) {
                            // The first failing file decides the code: negative codes become -3,
                            // positive ones are returned unchanged.
                            if (e < 0) {
                                resultCode = -3;
                            }
                            else {
                                resultCode = e;
                            }
                            break resolve;
                        }
                    }
                    resultCode = 0;
                    break resolve;
                }
                break resolve;
            }
            if (i == 1) {
                // Provider status 1 maps to -2, and any other nonzero status maps to -3. Status 0
                // with no font files keeps the initial code 1.
                resultCode = -2;
                break resolve;
            }
            resultCode = -3;
        }
        if (resultCode != 0) {
            return new FontResult(resultCode);
        }
        final FontsContractCompat.FontInfo[] fontFiles2 = buffer.getFonts();
        // Only a fetch where every file succeeded gets here. A null typeface after the timeout is
        // reported as -3 and nothing is cached.
        final Typeface loaded = androidx.core.graphics.TypefaceCompat.createFromFontInfo(context, null, fontFiles2, timeout);
        if (loaded != null) {
            cache.put(hash, loaded);
            return new FontResult(loaded);
        }
        return new FontResult(-3);
    }
}
