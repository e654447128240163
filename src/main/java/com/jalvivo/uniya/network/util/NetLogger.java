package com.jalvivo.uniya.network.util;

/**
 * Log lines of the HTTP client (message first, then tag), written through DebugLog.
 */
public final class NetLogger {
    public static final NetLogger instance = new NetLogger();

    private NetLogger() {
    }

    public final void log(String msg, String tag) {
        DebugLog.log(msg, tag);
    }
}
