/*
 * Picks a base directory for cached media, trying app-specific external storage first, then
 * internal files storage, then a path built from the package name. cacheDir places a "video-cache"
 * subdirectory inside that base.
 */
package app.video;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public abstract class CacheDirs {

    /**
     * Returns null when external files storage is unavailable or the directory cannot be created.
     * The .nomedia marker is written only when the directory is newly created here, and a failure
     * to write it is logged but does not stop the directory being returned.
     */
    private static File getExternalDirectory(Context context) {

        String type = null;
        File file = context.getExternalFilesDir(type);

        if (file == null) {
            return null;
        }

        if (!file.exists()) {
            if (!file.mkdirs()) {
                VideoLog.logWarn("Unable to create external files directory");
                return null;
            }

            try {
                File nomediaFile = new File(file, ".nomedia");
                nomediaFile.createNewFile();
            } catch (IOException e) {
                VideoLog.logInfo("Can't create \".nomedia\" file in application external files directory");
            }
        }

        return file;
    }

    public static File getCacheDirectory(Context context) {
        return getCacheDirectory(context, true);
    }

    public static File getCacheDirectory(Context context, boolean preferExternal) {

        File externalCacheDir = null;

        // External storage is tried only when preferred and mounted; otherwise, or when that
        // lookup gives null, the choice falls through to getFilesDir.
        if (preferExternal && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && isExternalStorageAllowed(context)) {
            externalCacheDir = getExternalDirectory(context);
        }

        if (externalCacheDir == null) {
            externalCacheDir = context.getFilesDir();
        }

        if (externalCacheDir == null) {
            // Last resort is the conventional internal files path for this package, used without
            // checking that it exists.
            String cacheDirPath = "/data/data/" + context.getPackageName() + "/files/";
            VideoLog.logWarn("Can't define system cache directory! '%s' will be used.", cacheDirPath);
            externalCacheDir = new File(cacheDirPath);
        }

        return externalCacheDir;
    }

    /** The media cache's own directory, "video-cache" inside getCacheDirectory. */
    public static File cacheDir(Context context) {
        return new File(getCacheDirectory(context), "video-cache");
    }

    private static boolean isExternalStorageAllowed(Context context) {
        boolean allow = true;
        return allow;
    }

}
