/*
 * Formats a millisecond duration as a clock-style string.
 */
package format;

import java.util.Locale;

public final class TimeFormatter {

    private TimeFormatter() {
    }

    /** mm:ss, or HH:mm:ss from one hour on. */
    public static String formatDuration(long millis) {
        // Milliseconds are truncated: 3_725_000 gives 3725 s, shown as 01:02:05, and 59_999 gives
        // 00:59.
        long seconds = millis / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
