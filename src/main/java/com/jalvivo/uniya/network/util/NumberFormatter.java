/*
 * Shortens counts for display, as in 12000 to "12K". formatCount uses the ten-thousand and
 * hundred-million units from string resources when the first configured locale's language is zh,
 * and K, M and B otherwise, with one decimal in both cases. formatScaled does the arithmetic for
 * both: it takes the largest unit the value reaches, truncates to the requested decimals and drops
 * trailing zeros.
 */
package com.jalvivo.uniya.network.util;

import android.content.Context;
import android.os.LocaleList;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import res.StringRes;

public final class NumberFormatter {
    public static final NumberFormatter instance = new NumberFormatter();

    private NumberFormatter() {
    }

    public final ChineseUnits getUnits(Context context) {
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        // An empty locale list falls back to the JVM default locale.
        Locale locale = locales.isEmpty() ? Locale.getDefault() : locales.get(0);
        // Only the language code is compared, so every zh region variant gets the Chinese units.
        if (!Intrinsics.areEqual(locale.getLanguage(), "zh")) {
            return null;
        }
        String tenThousandUnit = context.getString(StringRes.unit_ten_thousand);
        String hundredMillionUnit = context.getString(StringRes.unit_hundred_million);
        return new ChineseUnits(tenThousandUnit, hundredMillionUnit);
    }

    public final String formatCount(Context context, long value) {
        ChineseUnits units = getUnits(context);
        if (units != null) {
            String chineseCount = formatWithDefaults(instance, value, units, 0, 4, null);
            // formatScaled never returns null, so the English fallback runs only when getUnits
            // returns null.
            if (chineseCount != null) {
                return chineseCount;
            }
        }
        return formatEnglish(value);
    }

    public static String formatWithDefaults(NumberFormatter numberFormatter, long value, ChineseUnits chineseUnits, int decimals, int mask, Object obj) {
        // Bit 4 of mask means decimals was not given, so it becomes 1; formatCount passes mask 4
        // and gets one decimal.
        if ((mask & 4) != 0) {
            decimals = 1;
        }
        return numberFormatter.formatWith(value, chineseUnits, decimals);
    }

    public final String formatWith(long value, ChineseUnits units, int decimals) {
        return formatChinese(value, units.getTenThousandUnit(), units.getHundredMillionUnit(), decimals);
    }

    public final String formatChinese(long value, String tenThousand, String hundredMillion, int decimals) {
        // Largest unit first, since formatScaled takes the first unit reached: 250000000 matches
        // 100000000 and shows as 2.5 plus the hundred-million unit.
        return formatScaled(value, CollectionsKt.listOf(new Pair[]{TuplesKt.to(100000000L, hundredMillion), TuplesKt.to(10000L, tenThousand)}), decimals);
    }

    public final String formatEnglish(long value) {
        return formatScaled(value, CollectionsKt.listOf(new Pair[]{TuplesKt.to(1000000000L, "B"), TuplesKt.to(1000000L, "M"), TuplesKt.to(1000L, "K")}), 1);
    }

    // Uses the first unit the value reaches, with up to `decimals` fraction digits and trailing zeros dropped
    private final String formatScaled(long value, List list, int decimals) {
        long scale;
        // Only 0, 1 and 2 map to the scales 1, 10 and 100 chosen below.
        if (decimals < 0 || decimals >= 3) {
            throw new IllegalArgumentException("decimals must be 0..2");
        }
        // Negative counts are shown as 0.
        long nonNegative = RangesKt.coerceAtLeast(value, 0L);
        Iterator it = list.iterator();
        Object next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (nonNegative >= ((Number) ((Pair) next).getFirst()).longValue()) {
                break;
            }
        }
        Pair pair = (Pair) next;
        if (pair == null) {
            // Below the smallest unit the plain number comes back, e.g. 999 in English or 9999 in
            // Chinese.
            return String.valueOf(nonNegative);
        }
        long unitValue = ((Number) pair.component1()).longValue();
        String suffix = (String) pair.component2();
        if (decimals == 0) {
            scale = 1;
        } else {
            scale = 10;
            if (decimals != 1) {
                scale = 100;
            }
        }
        // Dividing by unitValue / scale keeps the wanted fraction digits and truncates the rest:
        // 1999999 in English with one decimal gives 1999999 / 100000 = 19, so "1.9M", not "2M".
        long scaled = nonNegative / (unitValue / scale);
        long whole = scaled / scale;
        // padStart restores leading zeros and trimEnd drops trailing ones: 10500 with two decimals
        // and the ten-thousand unit gives scaled 105 and fraction "05", so "1.05"; 1050000 in
        // English gives fraction "0", trimmed to "", so "1M".
        String fraction = StringsKt.trimEnd(StringsKt.padStart(String.valueOf(scaled % scale), decimals, '0'), '0');
        if (fraction.length() == 0) {
            return whole + suffix;
        }
        return whole + "." + fraction + suffix;
    }

    /**
     * Value holder for the two localized unit strings, compared and hashed on both fields.
     */
    public static final class ChineseUnits {
        private final String tenThousandUnit;
        private final String hundredMillionUnit;

        public ChineseUnits(String tenThousandUnit, String hundredMillionUnit) {
            this.tenThousandUnit = tenThousandUnit;
            this.hundredMillionUnit = hundredMillionUnit;
        }

        public final String getHundredMillionUnit() {
            return this.hundredMillionUnit;
        }

        public final String getTenThousandUnit() {
            return this.tenThousandUnit;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChineseUnits)) {
                return false;
            }
            ChineseUnits chineseUnits = (ChineseUnits) other;
            if (!Intrinsics.areEqual(this.tenThousandUnit, chineseUnits.tenThousandUnit)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hundredMillionUnit, chineseUnits.hundredMillionUnit)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 31 times the first hash plus the second; both strings must be non-null here.
            return (this.tenThousandUnit.hashCode() * 31) + this.hundredMillionUnit.hashCode();
        }

        @Override
        public String toString() {
            return "ChineseUnits(tenThousand=" + this.tenThousandUnit + ", hundredMillion=" + this.hundredMillionUnit + ")";
        }
    }
}
