package logging;

/**
 * A message handed to an app.crashlog.LogSink; the sinks here do not read it.
 */
public interface LogMessage {
}
