/*
 * getId reads the ANDROID_ID secure setting and returns an empty string when it is null; getName
 * joins the build's manufacturer and model with a space and does not use its context.
 */
package device;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * The id and the name the device reports.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    public static String getName(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
