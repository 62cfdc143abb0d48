/*
 * Finds this process's name by reading /proc/<pid>/cmdline, caching the pid and the name in static
 * fields for later calls.
 */
package app.util;

import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import com.google.android.gms.common.internal.Preconditions;

public abstract class ProcessNames {

    public static String processName;

    public static int processId;

    public static final char[] HEX_UPPER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] HEX_LOWER = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String getProcessName() {
        // A null name is not treated as cached, so a failed read is tried again on the next call.
        if (processName == null) {
            var pid = processId;
            // 0 means the pid is not yet known; it is fetched once and kept.
            if (pid == 0)
                pid = processId = android.os.Process.myPid();

            var name = pid > 0 ? readProcName(pid) : null;
            processName = name;
        }
        return processName;
    }

    private static String readProcName(int pid) {
        BufferedReader reader = null;
        try {
            // Opening the file is a disk read; allow it under StrictMode.
            StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskReads();
            try {
                reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            } finally {
                // The previous policy is restored in finally, even when opening the file throws.
                StrictMode.setThreadPolicy(policy);
            }
            var p = reader.readLine();
            // An empty file gives null here and checkNotNull throws; only IOException is caught
            // below, which yields null.
            Preconditions.checkNotNull(p);
            // cmdline ends in NUL bytes, which trim strips because they are at most a space:
            // "app.sample\0" gives "app.sample".
            return p.trim();
        } catch (IOException ignored) {
        } finally {
            if (reader != null)
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
        }
        return null;
    }
}
