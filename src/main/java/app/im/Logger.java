/*
 * No-op logging singleton: every method takes a tag, a message and an extra value and returns
 * without doing anything, so calls through INSTANCE have no visible effect.
 */
package app.im;

/**
 * 日志门面：当前所有方法均为空实现，不输出任何日志。
 */
public final class Logger {
    public static final Logger INSTANCE = new Logger();

    private Logger() {
    }

    public final void logDebug(String tag, String msg) {
    }

    public final void logInfo(String tag, String msg, String extra) {
    }

    public final void logWarning(String tag, String msg, Object extra) {
    }

    public final void logError(String tag, String msg, String extra) {
    }

    public final void logVerbose(String tag, String msg, Object extra) {
    }

    public final void logWtf(String tag, String msg, String extra) {
    }
}
