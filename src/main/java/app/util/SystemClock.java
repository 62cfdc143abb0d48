/*
 * Supplies wall-clock milliseconds through one shared TimeSource instance.
 */
package app.util;

public final class SystemClock implements TimeSource {

    public static final SystemClock INSTANCE = new SystemClock();

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
