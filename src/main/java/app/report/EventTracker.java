/*
 * Sends analytics to Firebase through the application instance, looked up on each call; the device
 * properties set by setup are attached to events logged after it.
 */
package app.report;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.xx.blbl.AppController;

/**
 * Logs the app's events (tab clicks, opened screens, play types) to Firebase Analytics.
 */
public final class EventTracker {
    /**
     * Static-only holder; no instances are made.
     */
    private EventTracker() {
    }

    public static void setup(String deviceId, String deviceName) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppController.getInstance());
        analytics.setUserProperty("device_id", deviceId);
        analytics.setUserProperty("device_name", deviceName);
    }

    public static void logEvent(String name, String value) {
        Bundle bundle = new Bundle();
        // Each event carries one parameter, the value under FirebaseAnalytics.Param.VALUE.
        bundle.putString(FirebaseAnalytics.Param.VALUE, value);
        FirebaseAnalytics.getInstance(AppController.getInstance()).logEvent(name, bundle);
    }
}
