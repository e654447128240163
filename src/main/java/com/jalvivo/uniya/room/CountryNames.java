/*
 * Normalizes country codes and resolves them to display names. localizedName returns the caller's
 * international label for "INTL", passes codes of two letters A to Z to CountryNameResolver, and
 * returns the fallback for other input or when the resolver gives null. firstNonEmptyName
 * normalizes every group's country and returns the first non-empty code.
 */
package com.jalvivo.uniya.room;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.chat.GroupInfo;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CountryNames {
    public static final CountryNames INSTANCE = new CountryNames();

    private CountryNames() {
    }

    public final String localizedName(String code, String fallback, Locale locale, String internationalName) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(internationalName, "internationalName");
        String normalized = this.normalizeCode(code);
        // Compared after normalization, so " intl " also matches.
        if (Intrinsics.areEqual(normalized, "INTL")) {
            return internationalName;
        }
        if (normalized.length() == 2) {
            // Only two ASCII capital letters are resolved
            for (int index = 0; index < normalized.length(); index++) {
                char letter = normalized.charAt(index);
                if (letter < 'A' || letter > 'Z') {
                    return fallback;
                }
            }
            // Example: " us " normalizes to "US" and reaches the resolver; "U1" or "USA" returns
            // the fallback without a lookup.
            String resolved = CountryNameResolver.INSTANCE.localizedCountryName(normalized, locale);
            if (resolved != null) {
                return resolved;
            }
        }
        return fallback;
    }

    /**
     * Returns a normalized code rather than a display name. Example: countries null, " " and "de"
     * give "DE"; null when no group has one or the list is empty.
     */
    public final String firstNonEmptyName(List<GroupInfo> groups) {
        Intrinsics.checkNotNullParameter(groups, "groups");
        ArrayList<String> codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (GroupInfo group : groups) {
            codes.add(INSTANCE.normalizeCode(group.getCountry()));
        }

        for (String code : codes) {
            if (code.length() > 0) {
                return code;
            }
        }
        return null;
    }

    public final String normalizeCode(String countryCode) {
        String normalized;
        if (countryCode != null) {
            // Locale.ROOT keeps upper-casing independent of the device locale, so letter checks in
            // localizedName behave the same everywhere.
            normalized = StringsKt.trim(countryCode).toString().toUpperCase(Locale.ROOT);
        } else {
            normalized = null;
        }

        // A null code normalizes to "", which never passes the two-letter check.
        return normalized != null ? normalized : "";
    }
}
