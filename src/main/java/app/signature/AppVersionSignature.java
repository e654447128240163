/*
 * Builds one Glide cache key per package name from the app's versionCode and keeps it in a
 * concurrent map for the life of the process.
 */
package app.signature;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.bumptech.glide.load.Key;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 按应用 versionCode 生成缓存签名，版本变化时使磁盘缓存失效；
 * 无法获取包信息时使用随机 UUID。
 */
public abstract class AppVersionSignature {

    private static final ConcurrentMap<String, Key> cache = new ConcurrentHashMap<>();

    /**
     * Returns null and logs the error when the package manager cannot resolve the app's own
     * package.
     */
    private static PackageInfo loadPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
            return null;
        }
    }

    /**
     * Without package info a random UUID is used, so each process run gets a different key and
     * disk entries from earlier runs no longer match.
     */
    private static String versionOf(PackageInfo packageInfo) {
        return packageInfo != null
                ? String.valueOf(packageInfo.versionCode)
                : UUID.randomUUID().toString();
    }

    public static Key signatureFor(Context context) {
        String key = context.getPackageName();
        Key signature = cache.get(key);
        if (signature == null) {
            signature = createSignature(context);
            // Concurrent first callers may each build a signature, but putIfAbsent keeps the first
            // one stored and the others adopt it.
            Key existing = cache.putIfAbsent(key, signature);
            if (existing != null) {
                signature = existing;
            }
        }
        return signature;
    }

    private static Key createSignature(Context context) {
        PackageInfo packageInfo = loadPackageInfo(context);
        String versionCode = versionOf(packageInfo);
        return new ObjectKey(versionCode);
    }
}
