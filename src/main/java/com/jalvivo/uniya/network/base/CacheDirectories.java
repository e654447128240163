/*
 * Picks a writable directory for files. It uses the app's external files directory when storage
 * reports "mounted", then the internal files directory, and finally a path built from the package
 * name.
 */
package com.jalvivo.uniya.network.base;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;

public abstract class CacheDirectories implements Thread.UncaughtExceptionHandler {
    private static File ensureExternalDir(Context context) {
        File cacheDir = context.getExternalFilesDir(null);
        // A null from getExternalFilesDir passes straight through here, so the caller's internal
        // fallback covers it. Null is returned only when the directory is missing and mkdirs
        // fails.
        if (cacheDir == null || cacheDir.exists() || cacheDir.mkdirs()) {
            return cacheDir;
        }
        Log.w("CrashHandler", "Unable to create external cache directory");
        return null;
    }

    private static File resolveCacheDir(Context context, boolean rw) {
        String state;
        try {
            state = Environment.getExternalStorageState();
        } catch (Exception e) {
            // If the storage state query throws, the empty state compares unequal to "mounted", so
            // external storage is skipped.
            state = "";
        }
        File cacheDir = (rw && "mounted".equals(state)) ? ensureExternalDir(context) : null;
        if (cacheDir == null) {
            cacheDir = context.getFilesDir();
        }
        if (cacheDir != null) {
            return cacheDir;
        }
        // This is only reached when getFilesDir also returned null.
        String cacheDirPath = "/data/data/" + context.getPackageName() + "/files/";
        Log.w("CrashHandler", "Can't define system cache directory! '" + cacheDirPath + "%s' will be used.");
        return new File(cacheDirPath);
    }

    public static File getCacheDir(Context context) {
        return resolveCacheDir(context, true);
    }
}
