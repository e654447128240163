package com.jalvivo.uniya.network.util;

/** Tells local file paths from remote urls. */
public final class PathUtil {
    private PathUtil() {
    }

    /** True for a path or file:// uri, false for http(s) and other schemes. */
    public static boolean isLocalPath(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        return path.startsWith("/") || path.startsWith("file://");
    }
}
