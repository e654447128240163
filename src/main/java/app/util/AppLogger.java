/*
 * Wraps android.util.Log in a singleton whose every method first checks the constant debug flag,
 * so while that flag is false no call writes anything. logSvga adds a fixed prefix, then appends
 * either the params text or a fixed suffix when params is null or empty.
 */
package app.util;

import android.util.Log;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AppLogger {
    /**
     * This is a compile-time constant, so while it is false the guarded bodies can be dropped
     * entirely. It is the one switch for all five methods.
     */
    private static final boolean debug = false;
    @NotNull
    public static final app.util.AppLogger instance = new AppLogger();
    
    private AppLogger() {
        super();
    }
    
    public final void logSvga(@Nullable
    java.lang.String tag, @Nullable
    java.lang.String msg, @Nullable
    java.lang.String params) {
        if (debug) {
            try {
                // Null and empty params both take the fallback line below, and the try block
                // catches any exception from building or writing either line.
                if (params != null && params.length() != 0) {
                    Log.d(tag, "------>> svga              " + msg + "   " + params);
                    return;
                }
                Log.d(tag, "------>> svga              " + msg + "   \u6570\u636e\u4e3a\u7a7a");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    public final void logError(@NotNull
    java.lang.String tag, @NotNull
    java.lang.String msg) {
        if (debug) {
            Log.e(tag, msg);
        }
    }
    
    public final void logInfo(@NotNull
    java.lang.String tag, @NotNull
    java.lang.String msg) {
        if (debug) {
            Log.i(tag, msg);
        }
    }
    
    public final void logDebug(@NotNull
    java.lang.String tag, @NotNull
    java.lang.String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }
    
    public final void logErrorThrowable(@NotNull
    java.lang.String tag, @NotNull
    java.lang.String msg, @NotNull
    java.lang.Throwable t) {
        if (debug) {
            Log.e(tag, msg, t);
        }
    }
}
