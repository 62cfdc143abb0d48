package formatting;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Display texts of counts, durations and publish times.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** 9999 stays 9999; 12345 becomes 1.2万; 123456789 becomes 1.2亿. */
    public static String formatCount(long count) {
        if (count >= 100_000_000L) {
            return String.format(Locale.US, "%.1f亿", count / 100_000_000.0);
        }
        if (count >= 10_000L) {
            return String.format(Locale.US, "%.1f万", count / 10_000.0);
        }
        return String.valueOf(count);
    }

    /** Seconds as m:ss, or h:mm:ss from one hour on. */
    public static String formatDuration(long seconds) {
        long h = seconds / 3600;
        long m = (seconds % 3600) / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** A Unix time in seconds as yyyy-MM-dd. */
    public static String formatDate(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(seconds * 1000L));
    }

    public static String formatPubdate(long seconds) {
        return formatDate(seconds);
    }
}
