package app.video;

import com.jalvivo.uniya.network.util.ContextHolder;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * The app's video cache: files kept in the cache directory's "video" folder. The splash screen
 * clears it when the app is recreated.
 */
public final class VideoCache {
    private VideoCache() {
    }

    /** Deletes every cached file; the folder itself stays. */
    public static void clear() {
        File[] files = new File(ContextHolder.instance.getContext().getCacheDir(), "video").listFiles();
        if (files != null) {
            for (File file : files) {
                FilesKt.deleteRecursively(file);
            }
        }
    }
}
