package prefs;

import android.content.Context;

/**
 * Reads and writes single values of the app's preferences file "BLBL".
 */
public final class BundleUtils {
    private BundleUtils() {
    }

    private static android.content.SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("BLBL", 0);
    }

    public static void saveString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(int defaultValue, Context context, String key) {
        return prefs(context).getInt(key, defaultValue);
    }

    /** 1.0 when the key was never stored (normal speed, full opacity). */
    public static float getFloat(Context context, String key) {
        return prefs(context).getFloat(key, 1.0f);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }
}
