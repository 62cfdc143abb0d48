/*
 * Builds and holds reusable drawing objects: a path, four paints and three black tones whose alpha
 * falls from 68 to 20 to 0 out of 255.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    public final Path path;
    public final Paint fillPaint;
    public final Paint clearPaint;
    public final Paint shadowPaint;
    public final Paint copyPaint;

    public int shadowColorStart;
    public int shadowColorMid;
    public int shadowColorEnd;

    /**
     * Static, so every instance shares these buffers; each color buffer has the same length as its
     * position array, 3 and 4.
     */
    public static final int[] colorBuffer = new int[3];
    public static final float[] positionsShort = new float[]{0f, 0.5f, 1f};

    public static final int[] colorBufferLong = new int[4];
    public static final float[] positionsLong = new float[]{0f, 0f, 0.5f, 1f};

    public ShadowRenderer() {
        path = new Path();
        clearPaint = new Paint();
        shadowPaint = new Paint();
        shadowColorStart = androidx.core.graphics.ColorUtils.setAlphaComponent(Color.BLACK, 68);
        shadowColorMid = androidx.core.graphics.ColorUtils.setAlphaComponent(Color.BLACK, 20);
        shadowColorEnd = androidx.core.graphics.ColorUtils.setAlphaComponent(Color.BLACK, 0);
        shadowPaint.setColor(shadowColorStart);
        clearPaint.setColor(Color.TRANSPARENT);
        // copyPaint is built from fillPaint after its style is set, so it also starts as a
        // dithered fill.
        fillPaint = new Paint(Paint.DITHER_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        copyPaint = new Paint(fillPaint);
    }
}
