package app.font;

import android.graphics.Typeface;

/**
 * The outcome of a font load: the typeface, or a result code (0 when loaded, negative on failure).
 */
public final class FontResult {
    public final Typeface typeface;
    public final int result;

    public FontResult(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public FontResult(int result) {
        this.typeface = null;
        this.result = result;
    }
}
