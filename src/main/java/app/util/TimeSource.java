package app.util;

/**
 * A source of the current time in milliseconds; SystemClock is the wall-clock one.
 */
public interface TimeSource {
    long now();
}
