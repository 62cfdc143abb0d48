/*
 * Receives each LogMessage but only asks Android whether logging is enabled for a fixed tag at
 * level 3, ignoring the message.
 */
package app.crashlog;

import android.util.Log;

import logging.LogMessage;

public final class DebugLogSink implements LogSink {
    @Override
    public final void write(LogMessage message) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
