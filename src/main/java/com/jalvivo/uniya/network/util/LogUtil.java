/*
 * Forwards messages to DebugLog.INSTANCE.logMsgPair with an empty middle argument, tagged by a
 * caller's tag, a default tag, or an object's class name.
 */
package com.jalvivo.uniya.network.util;

public final class LogUtil {
    public static final LogUtil instance = new LogUtil();
    public static final LogUtil INSTANCE = instance;

    private LogUtil() {
    }

    public final void logObject(String msg, Object obj) {
        // The tag is the object's simple class name, or null when obj is null.
        DebugLog.INSTANCE.logMsgPair(obj != null ? obj.getClass().getSimpleName() : null, "", msg);
    }

    public static void logWithDefaults(LogUtil logUtil, String msg, String tag, int mask, Object obj) {
        // Bit 2 of mask means no tag was given: mask 2 uses the default tag, mask 0 keeps the
        // passed one.
        if ((mask & 2) != 0) {
            tag = "LOG打印";
        }
        logUtil.log(msg, tag);
    }

    /** The form Kotlin callers use without a tag: the default tag, as logWithDefaults gives it. */
    public static void log(String msg) {
        log(msg, "LOG打印");
    }

    public static void log(String msg, String tag) {
        DebugLog.INSTANCE.logMsgPair(tag, "", msg);
    }
}
