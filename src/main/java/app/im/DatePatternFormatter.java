/*
 * Produces locale-aware date patterns from skeletons through Android's
 * DateFormat.getBestDateTimePattern. Each result is cached in a map shared by all instances, so
 * repeated lookups skip the platform call. The locale is converted once at construction and
 * becomes part of each cache key.
 */
package app.im;

import android.text.format.DateFormat;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 日期模板格式化器。
 *
 * - 封装 android.text.format.DateFormat.getBestDateTimePattern，按 (locale, skeleton) 做进程级缓存。
 * - 缓存命中时避免重复计算。
 */
final class DatePatternFormatter implements DatePatternProvider {
    /**
     * The cache is static, so it is shared across instances and threads. Entries are never
     * removed.
     */
    private static final ConcurrentHashMap<String, String> patternCache = new ConcurrentHashMap<>();

    private final Locale locale;

    public DatePatternFormatter(Locale appLocale) {
        // The converted locale, not appLocale itself, is used for every lookup and every cache
        // key.
        locale = RelativeTimeFormatter.TIME_UTILS.toGregorianLatin(appLocale);
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    /**
     * 缓存以 "languageTag|skeleton" 为 key。
     */
    @Override
    public String getBestPattern(String skeleton) {
        String key = getLocale().toLanguageTag() + "|" + skeleton;
        String pattern = patternCache.get(key);
        if (pattern == null) {
            String bestPattern = DateFormat.getBestDateTimePattern(getLocale(), skeleton);
            // If another thread stored a pattern for this key first, putIfAbsent returns that
            // value and it is used, so every caller sees one pattern per key.
            pattern = patternCache.putIfAbsent(key, bestPattern);
            if (pattern == null) {
                pattern = bestPattern;
            }
        }
        return pattern;
    }
}
