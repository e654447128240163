/*
 * Measures and clears the app's cached files and Glide's image caches. getCacheSize adds up three
 * directory trees with the recursive calculateDirSize, and formatSize turns a byte count into a
 * short text with a unit. clearDiskCache and clearMemory hand off to Glide after checking which
 * thread they run on, and deleteFile removes a file or a directory tree depth-first. getInstance
 * creates one shared instance lazily, and the class keeps no other state.
 */
package com.jalvivo.uniya.network.util;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class CacheManager {
    private static CacheManager instance;

    /**
     * Sums file lengths depth-first through subdirectories. When the argument is null or is not a
     * listable directory, listFiles yields null, and the loop's NullPointerException is caught, so
     * the result is 0.
     */
    private long calculateDirSize(File file) {
        long length;
        long total = 0;
        try {
            File[] listFiles = file.listFiles();
            for (File child : listFiles) {
                if (child.isDirectory()) {
                    length = calculateDirSize(child);
                } else {
                    length = child.length();
                }
                total += length;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return total;
    }

    /**
     * Divides by 1024 until the value drops below the next unit, then rounds to two places half up
     * (rounding mode 4). Example: 1536 bytes gives kilo 1.5 and mega below 1, so the result is
     * 1.50KB. Anything under 1024 bytes returns an empty string.
     */
    public static String formatSize(double d) {
        double kilo = d / 1024.0d;
        if (kilo < 1.0d) {
            return "";
        }
        double mega = kilo / 1024.0d;
        if (mega < 1.0d) {
            return new BigDecimal(Double.toString(kilo)).setScale(2, 4).toPlainString() + "KB";
        }
        double giga = mega / 1024.0d;
        if (giga < 1.0d) {
            return new BigDecimal(Double.toString(mega)).setScale(2, 4).toPlainString() + "MB";
        }
        double tera = giga / 1024.0d;
        if (tera < 1.0d) {
            return new BigDecimal(Double.toString(giga)).setScale(2, 4).toPlainString() + "GB";
        }
        return new BigDecimal(tera).setScale(2, 4).toPlainString() + "TB";
    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public void clearDiskCache(final Context context) {
        try {
            // Disk cache must not be cleared on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // On the main thread, Glide's disk clear runs on a new thread, so the method
                // returns before the clear has finished.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clearMemory(Context context) {
        try {
            // Glide's memory clear is only done on the main thread; called from any other thread,
            // this method does nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes children first, then the entry itself only when deleteSelf is true. A directory is
     * removed only once it is empty, so a child that fails to delete keeps its parents in place.
     * With deleteSelf false, a directory is emptied but kept.
     */
    public void deleteFile(String path, boolean deleteSelf) {
        if (!TextUtils.isEmpty(path)) {
            try {
                File file = new File(path);
                if (file.isDirectory()) {
                    for (File child : file.listFiles()) {
                        deleteFile(child.getAbsolutePath(), true);
                    }
                }
                if (deleteSelf) {
                    if (!file.isDirectory()) {
                        file.delete();
                    } else if (file.listFiles().length == 0) {
                        file.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public long getCacheSize(Context context) {
        long imageCacheSize;
        long externalCacheSize;
        long appCacheSize;
        try {
            // image_manager_disk_cache is Glide's default internal disk cache folder. The external
            // cache directory can be null, and calculateDirSize turns that into 0.
            imageCacheSize = calculateDirSize(new File(context.getCacheDir() + "/image_manager_disk_cache"));
            externalCacheSize = calculateDirSize(context.getExternalCacheDir());
            appCacheSize = calculateDirSize(new File(com.jalvivo.uniya.network.base.CacheDirectories.getCacheDir(context), ""));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return imageCacheSize + externalCacheSize + appCacheSize;
    }
}
