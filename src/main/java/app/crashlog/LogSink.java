/*
 * Declares the single callback through which a LogMessage is handed to a sink.
 */
package app.crashlog;

import logging.LogMessage;

public interface LogSink {
    void write(LogMessage message);
}
