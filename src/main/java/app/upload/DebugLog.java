/*
 * Writes debug text to logcat in fixed-size chunks, and only when ENABLED is true. With ENABLED
 * false, log() checks its arguments and writes nothing.
 */
package app.upload;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

public final class DebugLog {
    private static final boolean ENABLED = false;

    public static final DebugLog INSTANCE = new DebugLog();

    private DebugLog() {
    }

    public final void log(String msg, String tag) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(tag, "tag");
        if (ENABLED) {

            // Example: a 7-character tag gives chunks of 1994 characters, so a 4000-character
            // message is written as 1994, 1994 and 12 characters.
            int segmentSize = 2000 + 1 - tag.length();
            while (msg.length() > segmentSize) {

                String logContent = msg.substring(0, segmentSize);
                Intrinsics.checkNotNullExpressionValue(logContent, "substring(...)");
                Log.d(tag, logContent);

                msg = msg.substring(segmentSize);
                Intrinsics.checkNotNullExpressionValue(msg, "substring(...)");
            }

            Log.d(tag, msg);
        }
    }
}
