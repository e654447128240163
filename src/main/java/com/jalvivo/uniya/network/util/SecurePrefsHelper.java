/*
 * Stores strings in an encrypted SharedPreferences file, creating it lazily on first use and
 * caching it in a volatile static field. getSecurePreferences uses double-checked locking so only
 * one thread builds the file. A creation failure is not cached, so the next call tries again. Each
 * public method goes through it, and when it returns null, reads yield "" while writes and
 * removals do nothing.
 */
package com.jalvivo.uniya.network.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

/**
 * 基于 EncryptedSharedPreferences 的加密存储，创建成功后缓存复用；
 * 创建失败时读取返回空串，写入和删除被忽略。
 */
public final class SecurePrefsHelper {

    public static final SecurePrefsHelper INSTANCE = new SecurePrefsHelper();

    private SecurePrefsHelper() {}

    /**
     * Set only inside the lock and only with a successfully created instance; volatile lets the
     * unlocked fast path see it fully built.
     */
    private static volatile SharedPreferences securePreferences;

    private SharedPreferences getSecurePreferences(Context context) {
        SharedPreferences prefs = securePreferences;
        if (prefs != null) return prefs;

        // Reads the field again under the lock, because another thread may have finished creation
        // while this one was waiting.
        synchronized (SecurePrefsHelper.this) {
            prefs = securePreferences;
            if (prefs == null) {
                // The application context is used so the cached preferences never keep an Activity
                // alive.
                Context appContext = context.getApplicationContext();
                Object result;
                try {
                    // The master key is held in the Android Keystore and protects the keys that
                    // encrypt this file.
                    MasterKey masterKey = new MasterKey.Builder(appContext)
                            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                            .build();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(masterKey, "build(...)");
                    // Key names are encrypted deterministically with AES256_SIV, so the same key
                    // always maps to the same stored entry, while values use AES256_GCM.
                    result = (
                            EncryptedSharedPreferences.create(
                                    appContext,
                                    "uniya_secure_preferences",
                                    masterKey,
                                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                            )
                    );
                } catch (Throwable t) {
                    // Any failure, such as a Keystore error, becomes a failure marker instead of
                    // an exception, so callers get null rather than a crash.
                    result = kotlin.ResultKt.createFailure(t);
                }
                Object fallback = result;
                boolean failedFlag = fallback instanceof kotlin.Result.Failure;
                SharedPreferences securePrefs = failedFlag ? null : (SharedPreferences) fallback;
                // Only a successful result is published. After a failure both the field and prefs
                // stay null.
                if (securePrefs != null) {
                    securePreferences = securePrefs;
                    prefs = securePrefs;
                }
            }
            return prefs;
        }
    }

    public String getString(Context context, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences prefs = getSecurePreferences(context);
        if (prefs == null) return "";
        // A missing key and an unusable store both give "", so callers cannot tell either from a
        // stored empty string.
        String value = prefs.getString(key, "");
        return value != null ? value : "";
    }

    public void putString(Context context, String key, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences prefs = getSecurePreferences(context);
        if (prefs == null) return;
        // apply() writes to disk asynchronously, but later reads see the new value at once.
        prefs.edit().putString(key, value).apply();
    }

    public void removeString(Context context, String key) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences prefs = getSecurePreferences(context);
        if (prefs == null) return;
        prefs.edit().remove(key).apply();
    }
}
