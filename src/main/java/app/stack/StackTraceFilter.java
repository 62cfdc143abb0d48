/*
 * Contract for turning one stack trace array into a filtered one.
 */
package app.stack;

public interface StackTraceFilter {

    StackTraceElement[] filter(StackTraceElement[] stackTrace);
}
