package image;

import android.content.Context;

import java.io.File;

import app.video.CacheDirs;

/** Where the media cache keeps its files: the same directory ImageHelper looks in. */
public final class ImageKeyGenerator {
    private ImageKeyGenerator() {
    }

    public static File getDiskCacheDir(Context context) {
        return CacheDirs.cacheDir(context);
    }
}
