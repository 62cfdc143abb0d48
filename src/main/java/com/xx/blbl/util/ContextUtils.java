package com.xx.blbl.util;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Colours of the current theme, for views that are reset to their default look.
 */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** The theme's primary text colour. */
    public static int resolveTextColor(Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        int color = array.getColor(0, 0xFFFFFFFF);
        array.recycle();
        return color;
    }

    /** The colour icons have when they are not highlighted: the primary text colour. */
    public static int getDefaultColor(Context context) {
        return resolveTextColor(context);
    }
}
