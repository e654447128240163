package app.file;

import com.jalvivo.uniya.network.util.ContextHolder;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * The app's file cache: files kept in the cache directory's "file" folder. The splash screen
 * clears it when the app is recreated.
 */
public final class FileCache {
    private FileCache() {
    }

    /** Deletes every cached file; the folder itself stays. */
    public static void clear() {
        File[] files = new File(ContextHolder.instance.getContext().getCacheDir(), "file").listFiles();
        if (files != null) {
            for (File file : files) {
                FilesKt.deleteRecursively(file);
            }
        }
    }
}
