/*
 * Writes each message to Android's Log at debug, info or error level, then passes the level
 * letter, tag and message to a private record hook.
 */
package app.util2;

import android.util.Log;

public abstract class AppLog {

    public static void logDebug(final String tag, final String msg) {
        Log.d(tag, msg);
        record("d", tag, msg);
    }

    public static void logInfo(final String tag, final String msg) {
        Log.i(tag, msg);
        record("i", tag, msg);
    }

    public static void logError(final String tag, final String msg) {
        Log.e(tag, msg);
        record("e", tag, msg);
    }

    private static void record(String level, String tag, String msg) {
    }
}
