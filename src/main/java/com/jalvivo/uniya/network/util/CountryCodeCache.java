/*
 * Keeps one process-wide pair of account key and normalized country code in static fields, and
 * every method is synchronized on the single INSTANCE so the pair is read and changed together.
 * resolveCountryCode replaces the pair when the key changes and otherwise only fills a blank code.
 * lookupCountryCode answers only for the current key, and storeCountryCode overwrites the code
 * with a non-blank value.
 */
package com.jalvivo.uniya.network.util;

import java.util.Locale;

import kotlin.text.StringsKt;

final class CountryCodeCache {

    public static final CountryCodeCache INSTANCE = new CountryCodeCache();

    private static String cachedKey = "";
    private static String cachedCode = "";

    private CountryCodeCache() {
    }

    public synchronized String resolveCountryCode(String key, String userCountryCode) {
        // A different key always takes the new code, even a blank one; for example, a new key with
        // "  us" stores "US".
        if (!cachedKey.equals(key)) {
            cachedKey = key;
            String normalized = StringsKt.trim(userCountryCode).toString();
            Locale locale = Locale.ROOT;
            String upperCase = normalized.toUpperCase(locale);
            cachedCode = upperCase;
        } else if (StringsKt.isBlank(cachedCode) && !StringsKt.isBlank(userCountryCode)) {
            String normalized = StringsKt.trim(userCountryCode).toString();
            Locale locale = Locale.ROOT;
            String upperCase = normalized.toUpperCase(locale);
            cachedCode = upperCase;
        }
        return cachedCode;
    }

    public synchronized String lookupCountryCode(String key) {
        String code = cachedCode;
        if (cachedKey.equals(key) && !StringsKt.isBlank(code)) {
            return code;
        }
        return null;
    }

    public synchronized void storeCountryCode(String key, String code) {
        String normalized = StringsKt.trim(code).toString();
        Locale locale = Locale.ROOT;
        String upperCase = normalized.toUpperCase(locale);
        // Blank input is ignored entirely, so neither key nor code changes.
        if (StringsKt.isBlank(upperCase)) {
            return;
        }
        if (!cachedKey.equals(key)) {
            cachedKey = key;
        }
        cachedCode = upperCase;
    }
}
