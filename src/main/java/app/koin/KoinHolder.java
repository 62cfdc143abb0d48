/*
 * Process-wide static slot for a Koin instance, plus a shared lock object.
 */
package app.koin;

public final class KoinHolder {
    public static org.koin.core.Koin koin;

    public static final Object lock = new Object();

    public static final KoinHolder INSTANCE = new KoinHolder();
}
