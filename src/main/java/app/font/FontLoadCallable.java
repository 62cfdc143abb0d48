/*
 * Wraps one font request so it can run on an executor: call passes the stored key, context,
 * request and timeout to FontLoader.loadFont and returns its FontResult. The index decides how
 * failures surface. With 0, exceptions from loadFont propagate to whoever calls call; any other
 * index turns a Throwable into a FontResult with code -3.
 */
package app.font;

import android.content.Context;

import androidx.core.provider.FontRequest;

import java.util.concurrent.Callable;

public final class FontLoadCallable implements Callable {
    /**
     * Selects the error handling in call and is not passed on to the loader.
     */
    public final int index;
    public final String familyName;
    public final Context context;
    public final FontRequest request;
    public final int timeoutMs;

    public FontLoadCallable(String familyName, Context context, FontRequest request, int timeoutMs, int index) {
        this.index = index;
        this.familyName = familyName;
        this.context = context;
        this.request = request;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public final Object call() {
        String str = this.familyName;
        Context context = this.context;
        FontRequest request = this.request;
        int timeoutMs = this.timeoutMs;
        int index = this.index;
        // Both outer branches repeat the same inner switch, so only the value of index decides
        // whether the try block runs.
        switch (index) {
            case 0: {
                switch (index) {
                    case 0:
                        return FontLoader.loadFont(str, context, request, timeoutMs);
                    default:
                        try {
                            return FontLoader.loadFont(str, context, request, timeoutMs);
                        } catch (Throwable unused) {
                            return new FontResult(-3);
                        }
                }
            }
            default: {
                switch (index) {
                    case 0:
                        return FontLoader.loadFont(str, context, request, timeoutMs);
                    default:
                        try {
                            return FontLoader.loadFont(str, context, request, timeoutMs);
                        } catch (Throwable unused) {
                            return new FontResult(-3);
                        }
                }
            }
        }
    }
}
