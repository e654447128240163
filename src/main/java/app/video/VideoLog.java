/*
 * Writes info and warning messages to the Android log under the tag VideoLoader, unless the
 * disabled flag is set.
 */
package app.video;

import android.util.Log;

public abstract class VideoLog {

    private static volatile boolean disabled;

    private static void print(int severity, Throwable t, String format, Object... args) {
        if (!disabled) {
            // Formatting happens only when arguments are given, so a message with a literal % and
            // no arguments is logged as written.
            String message = (args.length > 0) ? String.format(format, args) : format;

            if (t != null) {
                String fmt = (message == null) ? t.getMessage() : message;
                message = String.format("%1$s\n%2$s", fmt, Log.getStackTraceString(t));
            }

            Log.println(severity, "VideoLoader", message);
        }
    }

    public static void logInfo(String fmt, Object... args) {
        print(Log.INFO, null, fmt, args);
    }

    public static void logWarn(String fmt, Object... args) {
        print(Log.WARN, null, fmt, args);
    }

}
