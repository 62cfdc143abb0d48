package utils;

import java.io.File;
import java.util.Locale;

/**
 * Sizes of files and folders, and their display text.
 */
public final class FileSizeUtils {
    private FileSizeUtils() {
    }

    /** The byte size of a file, or of everything below a folder. */
    public static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0L;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    public static long getDirSize(File dir) {
        return sizeOf(dir);
    }

    /** For example 0B, 512B, 1.50KB, 12.30MB, 1.02GB. */
    public static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
