/*
 * Turns country config beans and ISO region codes into sorted, localized CountryInfo lists and
 * picks which entries to put first. buildCountryInfo and buildCountriesFromCodes both go through
 * buildCountries. That method trims and upper-cases codes, drops duplicates and malformed codes,
 * looks up configured names, localizes them and sorts by collator or pinyin. filterCountries works
 * apart from these: it picks a preferred code from a network-reported name, SIM, locale or default
 * code, adds an optional forced code, and returns the matching entries from a list already built.
 * The only shared state is the set of ISO codes, loaded once when the class initializes.
 */
package com.jalvivo.uniya.room;

import com.jalvivo.uniya.network.basbean.CountryConfigBean;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.room.compose.CountryInfo;
import app.pinyin.PinyinHelper;

public final class CountryResolver {
    public static final CountryResolver INSTANCE = new CountryResolver();
    /**
     * Filled from Locale.getISOCountries, which lists two-letter upper-case codes; lookups are
     * case-sensitive, so every caller upper-cases with Locale.ROOT before checking.
     */
    private static final Set ISO_COUNTRY_CODES;
    public static final int DEFAULT_CAPACITY;

    static {
        String[] isoCountries = Locale.getISOCountries();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isoCountries, "getISOCountries(...)");
        ISO_COUNTRY_CODES = kotlin.collections.ArraysKt.toSet(isoCountries);
        DEFAULT_CAPACITY = 8;
    }

    private CountryResolver() {
    }

    /**
     * Public form of compareCountryInfo that the sort in buildCountries calls for each pair.
     */
    public static int compareLocalized(Locale locale, Collator collator, CountryInfo a, CountryInfo b) {
        return compareCountryInfo(locale, collator, a, b);
    }

    private final List<CountryInfo> buildCountries(List<String> canonicalCodes, List<CountryConfigBean> configs, final Locale query, boolean onlyKnownCodes) {
        // One collator per build, captured by the comparator so every comparison in this sort
        // follows the query locale's rules.
        final Collator collator = Collator.getInstance(query);
        // Initial map capacity comes from the number of configs and is never below 16.
        int capacity = kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(configs, 10)), 16);
        // Keys are trimmed, upper-cased codes; if two configs share a code the later one replaces
        // the earlier, so its name wins.
        Map configByCode = new LinkedHashMap(capacity);
        for (CountryConfigBean config : configs) {
            String code = kotlin.text.StringsKt.trim(config.getCountry()).toString().toUpperCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(code, "toUpperCase(...)");
            configByCode.put(code, config);
        }
        Collection upperCodes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(canonicalCodes, 10));
        for (String rawCode : canonicalCodes) {
            String upper = kotlin.text.StringsKt.trim(rawCode).toString().toUpperCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upper, "toUpperCase(...)");
            upperCodes.add(upper);
        }
        // distinct keeps the first occurrence, so " us" and "US" become one entry in input order.
        Iterable distinctCodes = kotlin.collections.CollectionsKt.distinct(upperCodes);
        Collection countries = new ArrayList();
        for (String code : (Iterable<String>) distinctCodes) {
            CountryInfo element = null;
            // Keeps only two-letter A–Z codes; when onlyKnownCodes is set they must also be ISO
            // codes, so an invented two-letter code survives only when the flag is false.
            if (INSTANCE.isRegionCode(code) && (!onlyKnownCodes || INSTANCE.isKnownCountryCode(code))) {
                CountryConfigBean entry = (CountryConfigBean) configByCode.get(code);
                String countryName = entry != null ? entry.getCountryName() : null;
                // A code with no config, or with a null name, gets an empty fallback, which
                // localizedName turns into the code itself when no localized name exists.
                if (countryName == null) {
                    countryName = "";
                }
                String name = INSTANCE.localizedName(code, countryName, query);
                element = new CountryInfo(name, null, code, INSTANCE.localizeKey(name, query), 2, null);
            }
            if (element != null) {
                countries.add(element);
            }
        }
        kotlin.jvm.functions.Function2 comparator = (first, second) -> compareLocalized(query, collator, (CountryInfo) first, (CountryInfo) second);
        // The comparator never returns 0 for two different codes because ties fall back to the
        // code, so the final order does not depend on input order.
        return kotlin.collections.CollectionsKt.sortedWith(countries, (a, b) -> invokeComparator(comparator, a, b));
    }

    // Chinese locales sort by pinyin, others by the locale's collator; ties are broken by code.
    private static final int compareCountryInfo(Locale query, Collator collator, CountryInfo a, CountryInfo b) {
        int r = kotlin.jvm.internal.Intrinsics.areEqual(query.getLanguage(), Locale.CHINESE.getLanguage())
                ? kotlin.text.StringsKt.compareTo(a.getPinyin(), b.getPinyin(), true)
                : collator.compare(a.getName(), b.getName());
        // Two entries with the same name sort by their code strings, so "CD" comes before "CG".
        return r != 0 ? r : a.getPhoneCode().compareTo(b.getPhoneCode());
    }

    private static final int invokeComparator(kotlin.jvm.functions.Function2 comparator, Object first, Object second) {
        // Unboxes the Function2 result; the comparator must return a Number or this cast fails.
        return ((Number) comparator.invoke(first, second)).intValue();
    }

    /**
     * Expects at least two characters; the callers pass only codes that passed isRegionCode. Each
     * letter maps above U+FFFF, so Character.toChars returns a surrogate pair and the result is
     * four chars long.
     */
    private final String flagEmoji(String regionCode) {
        // 'A' + 127397 is the regional indicator symbol for A
        char[] first = Character.toChars(regionCode.charAt(0) + 127397);
        char[] second = Character.toChars(regionCode.charAt(1) + 127397);
        kotlin.jvm.internal.Intrinsics.checkNotNull(first);
        String str = new String(first);
        kotlin.jvm.internal.Intrinsics.checkNotNull(second);
        return str + new String(second);
    }

    private final CountryInfo intlEntry(String internationalName) {
        // Pseudo-entry with code "INTL" and an empty sort key; buildCountryInfo puts it in front,
        // outside the sort, so it always comes first.
        return new CountryInfo(internationalName, "🌐", "INTL", "");
    }

    private final boolean isRegionCode(String code) {
        if (code.length() != 2) {
            return false;
        }
        int i = 0;
        while (i < code.length()) {
            char c = code.charAt(i);
            i++;
            // '[' is the character right after 'Z', so only upper-case A–Z passes: "US" is
            // accepted, while "us", "U1" and "USA" are not.
            if ('A' > c || c >= '[') {
                return false;
            }
        }
        return true;
    }

    private final boolean isKnownCountryCode(String code) {
        return ISO_COUNTRY_CODES.contains(code);
    }

    /**
     * Like toValidCode but also accepts "INTL", so a forced code can select the international
     * pseudo-entry: " intl " becomes "INTL".
     */
    private final String normalizeCode(String rawCode) {
        String upper;
        if (rawCode != null && (upper = kotlin.text.StringsKt.trim(rawCode).toString()) != null && (upper = upper.toUpperCase(Locale.ROOT)) != null) {
            return (INSTANCE.isKnownCountryCode(upper) || kotlin.jvm.internal.Intrinsics.areEqual(upper, "INTL")) ? upper : null;
        }
        return null;
    }

    /**
     * Trims and upper-cases, then keeps the code only if it is an ISO code: " de " becomes "DE";
     * null or unknown input gives null.
     */
    private final String toValidCode(String raw) {
        String normalized;
        String upper;
        if (raw == null || (normalized = kotlin.text.StringsKt.trim(raw).toString()) == null || (upper = normalized.toUpperCase(Locale.ROOT)) == null) {
            return null;
        }
        return isKnownCountryCode(upper) ? upper : null;
    }

    private final String normalizeName(String raw) {
        String trimmed;
        String lowercase;
        String replace;
        // Lower-cases and deletes runs of whitespace, middle dots, periods, underscores and
        // hyphens, so "South Korea" and "south-korea" both become "southkorea"; input that is null
        // or only those characters gives null.
        if (raw == null || (trimmed = kotlin.text.StringsKt.trim(raw).toString()) == null || (lowercase = trimmed.toLowerCase(Locale.ROOT)) == null || (replace = new kotlin.text.Regex("[\\s·._-]+").replace(lowercase, "")) == null || replace.length() <= 0) {
            return null;
        }
        return replace;
    }

    /**
     * For any Chinese-language locale, simplified or traditional, the key is the lower-case pinyin
     * of the name; otherwise the name itself is returned.
     */
    private final String localizeKey(String name, Locale query) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(query.getLanguage(), Locale.CHINESE.getLanguage())) {
            String pinyin = PinyinHelper.INSTANCE.toPinyin(name);
            Locale ROOT = Locale.ROOT;
            String lowerCase = pinyin.toLowerCase(ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            return lowerCase;
        }
        return name;
    }

    /**
     * The config list supplies both the codes and their names; only ISO codes survive, sorted and
     * placed after the INTL entry.
     */
    public final List buildCountryInfo(List configs, Locale locale, String internationalName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configs, "configs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(internationalName, "internationalName");
        List intl = kotlin.collections.CollectionsKt.listOf(intlEntry(internationalName));
        ArrayList codes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(configs, 10));
        Iterator iterator = configs.iterator();
        while (iterator.hasNext()) {
            codes.add(((CountryConfigBean) iterator.next()).getCountry());
        }
        return kotlin.collections.CollectionsKt.plus(intl, buildCountries(codes, configs, locale, true));
    }

    /**
     * Prefers CountryNameResolver. When it has no name, the trimmed fallback is used, and a blank
     * fallback yields the code, so ("FR", "  ", locale) returns "FR" if the resolver returns null.
     */
    public final String localizedName(String code, String fallback, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fallback, "fallback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        String it = CountryNameResolver.INSTANCE.localizedCountryName(code, locale);
        if (it == null) {
            String trimmed = kotlin.text.StringsKt.trim(fallback).toString();
            return trimmed.length() == 0 ? code : trimmed;
        }
        return it;
    }

    /**
     * A null code becomes "" and is returned as such. A valid ISO code yields its flag, a space
     * and its localized name. Anything else comes back trimmed but in its original case, so "abc "
     * returns "abc".
     */
    public final String formatWithFlag(String countryCode, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        String trimmed = countryCode != null ? kotlin.text.StringsKt.trim(countryCode).toString() : null;
        String normalized = trimmed == null ? "" : trimmed;
        String code = normalized.toUpperCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(code, "toUpperCase(...)");
        return (isRegionCode(code) && isKnownCountryCode(code))
                ? flagEmoji(code) + " " + localizedName(code, "", locale)
                : normalized;
    }

    /**
     * The network provider is tried first. The SIM provider runs only if that yields nothing. Any
     * Throwable from either counts as no value. A value is used only if it is not blank.
     * The result is neither validated nor upper-cased, and is null if both fail.
     */
    public final String resolveCountryCode(kotlin.jvm.functions.Function0 networkProvider, kotlin.jvm.functions.Function0 simProvider) {
        Object result;
        Object simResult;
        String countryCode = null;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkProvider, "networkProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(simProvider, "simProvider");
        try {
            result = networkProvider.invoke();
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        String networkCode = (String) (bridge.ComposeJ.isFailure(result) ? null : result);
        if (networkCode != null && !kotlin.text.StringsKt.isBlank(networkCode)) {
            countryCode = networkCode;
        }
        if (countryCode != null) {
            return countryCode;
        }
        try {
            simResult = simProvider.invoke();
        } catch (Throwable th2) {
            simResult = kotlin.ResultKt.createFailure(th2);
        }
        String simCode = (String) (bridge.ComposeJ.isFailure(simResult) ? null : simResult);
        if (simCode != null && !kotlin.text.StringsKt.isBlank(simCode)) {
            countryCode = simCode;
        }
        return countryCode;
    }

    /**
     * networkCode is matched as a country name through findCountryCodeByName, while simCode,
     * localeCode and defaultCode must already be ISO codes. The result holds at most two entries:
     * the preferred one first, then the forced one.
     */
    public final List filterCountries(List countries, List configs, String networkCode, String simCode, String localeCode, String defaultCode, String forcedCode, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countries, "countries");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configs, "configs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        String resolvedByNetwork = findCountryCodeByName(networkCode, configs, locale);
        String validSimCode = toValidCode(simCode);
        String validLocaleCode = toValidCode(localeCode);
        String validDefaultCode = toValidCode(defaultCode);
        // Only the first non-null source counts: the network name match, then SIM, then locale,
        // then default. With no name match and SIM "de", the result is "DE" even if the locale
        // code differs.
        String codeToPrioritize = resolvedByNetwork != null ? resolvedByNetwork : validSimCode != null ? validSimCode : validLocaleCode != null ? validLocaleCode : validDefaultCode;
        List queries = kotlin.collections.CollectionsKt.createListBuilder();
        if (codeToPrioritize != null) {
            queries.add(codeToPrioritize);
        }
        // The forced code goes through normalizeCode, so "INTL" is allowed here though it can
        // never be the preferred code.
        if (forcedCode != null) {
            String normalizedForced = INSTANCE.normalizeCode(forcedCode);
            if (normalizedForced != null) {
                queries.add(normalizedForced);
            }
        }
        // distinct drops the forced code when it equals the preferred one, so the same entry is
        // never returned twice.
        Iterable orderedQueries = kotlin.collections.CollectionsKt.distinct(kotlin.collections.CollectionsKt.build(queries));
        ArrayList result = new ArrayList();
        // Preferred "DE" and forced "intl" give the queries ["DE", "INTL"]. If the list from
        // buildCountryInfo holds both, the result is [DE entry, INTL entry]. A query with no entry
        // whose getPhoneCode matches is skipped.
        for (String queryCode : (Iterable<String>) orderedQueries) {
            CountryInfo match = null;
            Iterator it = countries.iterator();
            while (it.hasNext()) {
                CountryInfo candidate = (CountryInfo) it.next();
                if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getPhoneCode(), queryCode)) {
                    match = candidate;
                    break;
                }
            }
            if (match != null) {
                result.add(match);
            }
        }
        return result;
    }

    public final List buildCountriesFromCodes(List canonicalCodes, List configs, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canonicalCodes, "canonicalCodes");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configs, "configs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        // Unlike buildCountryInfo, any two-letter A–Z code is kept even if it is not an ISO code,
        // and no INTL entry is added.
        return buildCountries(canonicalCodes, configs, locale, false);
    }

    // Matches the input against the configured name and localized names of each known code.
    public final String findCountryCodeByName(String inputName, List configs, Locale locale) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configs, "configs");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locale, "locale");
        // Null, blank or separator-only input returns null here, before any code is scanned.
        String normalizedInput = normalizeName(inputName);
        if (normalizedInput == null) {
            return null;
        }
        Collection configCodes = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(configs, 10));
        Iterator configIterator = configs.iterator();
        while (configIterator.hasNext()) {
            configCodes.add(((CountryConfigBean) configIterator.next()).getCountry());
        }
        // Config codes are tried before the ISO set, so when two codes share a label the
        // configured one wins; distinct compares raw strings, so differently spaced config codes
        // repeat but upper-case to the same candidate.
        List countryIds = kotlin.collections.CollectionsKt.distinct(kotlin.collections.CollectionsKt.plus(configCodes, (Iterable) ISO_COUNTRY_CODES));
        for (String countryCode : (List<String>) countryIds) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(countryCode);
            String trimmed = kotlin.text.StringsKt.trim(countryCode).toString();
            Locale locale2 = Locale.ROOT;
            String canonical = trimmed.toUpperCase(locale2);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(canonical, "toUpperCase(...)");
            boolean matches = false;
            // Candidates that are not ISO codes after upper-casing are skipped, so a configured
            // non-ISO code is never returned.
            if (INSTANCE.isKnownCountryCode(canonical)) {
                CountryConfigBean config = null;
                Iterator it = configs.iterator();
                while (it.hasNext()) {
                    CountryConfigBean next = (CountryConfigBean) it.next();
                    // The config lookup ignores case and surrounding spaces; the first matching
                    // config supplies the canonical label.
                    if (kotlin.text.StringsKt.equals(kotlin.text.StringsKt.trim(next.getCountry()).toString(), canonical, true)) {
                        config = next;
                        break;
                    }
                }
                String canonicalLabel = config != null ? config.getCountryName() : null;
                if (canonicalLabel == null) {
                    canonicalLabel = "";
                }
                // The pool holds the configured label and the localized names in the caller's
                // locale, English, and simplified and traditional Chinese. A blank label
                // normalizes to null and so never matches the non-null input.
                String[] labels = {canonicalLabel, INSTANCE.localizedName(canonical, canonicalLabel, locale), INSTANCE.localizedName(canonical, canonicalLabel, Locale.ENGLISH), INSTANCE.localizedName(canonical, canonicalLabel, Locale.SIMPLIFIED_CHINESE), INSTANCE.localizedName(canonical, canonicalLabel, Locale.TRADITIONAL_CHINESE)};
                List searchPool = kotlin.collections.CollectionsKt.listOf(labels);
                if (!searchPool.isEmpty()) {
                    for (String candidate : (List<String>) searchPool) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(INSTANCE.normalizeName(candidate), normalizedInput)) {
                            matches = true;
                            break;
                        }
                    }
                }
            }
            if (matches) {
                // Returns the first candidate in scan order with a matching label, always
                // upper-case.
                return canonical;
            }
        }
        return null;
    }
}
