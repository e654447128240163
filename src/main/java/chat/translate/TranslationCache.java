package chat.translate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.LruCache;

import com.jalvivo.uniya.network.basbean.ChatInfoBean;

import kotlin.Unit;

/**
 * Caches message translations and keeps the per-direction auto-translation
 * switches. Translation itself is delegated to an installed provider; without
 * one nothing is translated.
 */
public final class TranslationCache {

    /**
     * Use this shared instance. The private constructor prevents any other.
     */
    public static final TranslationCache instance = new TranslationCache();

    /** Installed provider; null disables translation. */
    private static volatile TranslationProvider provider = null;

    /** Message key to translation; "\0" marks a key without translation. */
    private static final LruCache<String, String> cache = new LruCache<>(300);

    private TranslationCache() {}

    public static void setProvider(TranslationProvider p) { provider = p; }

    /**
     * False when no provider is installed or when the provider reports missing credentials.
     */
    public boolean isProviderAvailable(Context context) {
        TranslationProvider p = provider;
        return p != null && p.hasCredentials(context);
    }

    /**
     * Off unless true was stored for this direction and the provider is usable. A stored true is
     * ignored while the provider lacks credentials.
     */
    public boolean isEnabledFor(Context context, MessageDirection mode) {
        return isProviderAvailable(context)
                && preferences(context).getBoolean(modeKey(mode), false);
    }

    /**
     * Returns null both for unknown keys and for keys marked as having no translation. Use
     * hasCached to tell them apart.
     */
    public String getCached(String key) {
        String cached = cache.get(key);
        if (cached == null || Intrinsics.areEqual(cached, "\0")) {
            return null;
        }
        return cached;
    }

    public boolean hasCached(String key) {
        return cache.get(key) != null;
    }

    /**
     * Example: id 5, sender 7, time 1000 and content "hi" give "5|7|1000|3329". Null content ends
     * the key in "|null".
     */
    public String buildKey(ChatInfoBean item) {
        return item.getId() + "|" + item.getSendUserId() + "|" + item.getSendTime() + "|"
                + (item.getContent() == null ? null : Integer.valueOf(item.getContent().hashCode()));
    }

    /**
     * Toggle per-direction auto-translation. Enabling goes through the
     * provider's consent step; disabling applies at once. Does nothing
     * without a provider.
     */
    public void setModeEnabled(Activity activity,
                               MessageDirection mode,
                               boolean enabled,
                               Function1 onChanged) {
        // Without a provider, onChanged is never called.
        TranslationProvider p = provider;
        if (p == null) return;

        // Disabling needs no consent and reports false at once.
        if (!enabled) {
            preferences(activity).edit().putBoolean(modeKey(mode), false).apply();
            onChanged.invoke(false);
            return;
        }

        // If the user never accepts, the stored value stays as it was and onChanged is not called.
        p.requestConsent(activity, mode, () -> {
            preferences(activity).edit().putBoolean(modeKey(mode), true).apply();
            onChanged.invoke(true);
            return Unit.INSTANCE;
        });
    }

    /**
     * Translates the text of the message with the given key, answering from
     * the cache when possible. A translation equal to the source text counts
     * as none.
     */
    public void translate(Context context,
                          String key,
                          String text,
                          Function1 onResult) {
        // Cached answers, including the no-translation marker, are still served after the provider
        // is removed.
        String cached = cache.get(key);
        if (cached != null) {
            onResult.invoke(Intrinsics.areEqual(cached, "\0") ? null : cached);
            return;
        }
        TranslationProvider p = provider;
        if (p == null) {
            onResult.invoke(null);
            return;
        }
        // Rejected text is marked so later calls skip the provider until the entry leaves the
        // 300-entry cache.
        if (!p.isTranslatable(text)) {
            cache.put(key, "\0");
            onResult.invoke(null);
            return;
        }
        p.requestTranslation(context, text, value -> {
            String safeValue = (String) value;
            // These results are not cached, so the next call asks the provider again.
            if (safeValue == null || StringsKt.isBlank((CharSequence) safeValue)) {
                onResult.invoke(null);
                return Unit.INSTANCE;
            }
            // Both sides pass through StringsKt.trim before comparing. A match is cached as the
            // no-translation marker.
            if (Intrinsics.areEqual(StringsKt.trim((CharSequence) safeValue).toString(),
                    StringsKt.trim((CharSequence) text).toString())) {
                safeValue = null;
            }
            cache.put(key, safeValue == null ? "\0" : safeValue);
            onResult.invoke(safeValue);
            return Unit.INSTANCE;
        });
    }

    /** Translates free text without using the cache. */
    public void translateText(Context context,
                              String text,
                              Function1 onResult) {
        TranslationProvider p = provider;
        if (p == null) {
            onResult.invoke(null);
            return;
        }
        // Text rejected by StringsKt.isBlank never reaches the provider.
        if (StringsKt.isBlank((CharSequence) text)) {
            onResult.invoke(null);
            return;
        }
        p.requestBatchTranslation(context, text, value -> {
            onResult.invoke(value != null && !StringsKt.isBlank((CharSequence) value)
                    ? value : null);
            return Unit.INSTANCE;
        });
    }

    // --- helpers -------------------------------------------------------------

    private String modeKey(MessageDirection mode) {
        // Any value other than INCOMING maps to the outgoing key.
        return mode == MessageDirection.INCOMING ? "incoming" : "outgoing";
    }

    private SharedPreferences preferences(Context context) {
        // The application context makes every caller use the same preferences file.
        return context.getApplicationContext().getSharedPreferences(
                "cn_chat_translation", Context.MODE_PRIVATE);
    }
}
