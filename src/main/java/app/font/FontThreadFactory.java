package app.font;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the font loader's worker threads, named threadName and run at the given process priority.
 */
public final class FontThreadFactory implements ThreadFactory {
    public String threadName;
    public int priority;

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            android.os.Process.setThreadPriority(priority);
            runnable.run();
        }, threadName);
    }
}
