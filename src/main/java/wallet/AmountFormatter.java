/*
 * Converts between integer cent amounts and two-decimal text, and checks typed amount text, as a
 * stateless singleton. format3 divides cents by 100. isValidInput lets half-typed input through.
 * parseAmount strips commas and surrounding spaces, requires the stricter shared pattern, then
 * shifts the point two places into int cents.
 */
package wallet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Locale;

public final class AmountFormatter {
    public static final AmountFormatter INSTANCE = new AmountFormatter();
    /**
     * Needs at least one whole digit, and after a dot one or two fraction digits, so "12." and
     * ".5" fail here though isValidInput accepts them.
     */
    private static final Regex amountPattern = new Regex("^\\d+(\\.\\d{1,2})?$");
    public static final int maxDigits;

    static {
        maxDigits = 8;
    }

    private AmountFormatter() {
    }

    // Formats an amount given in cents as a string with two decimals.
    public final String format3(Number amount) {
        // Null prints as "0.00". longValue drops any fraction, so 12.9 becomes 12 and prints
        // "0.12".
        long coins = amount != null ? amount.longValue() : 0L;
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        String formatted = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(coins / 100.0d)}, 1));
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }

    // Accepts empty or partial input with at most two fraction digits.
    public final boolean isValidInput(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return input.length() == 0 || new Regex("^\\d*(\\.\\d{0,2})?$").matches(input);
    }

    // Parses a decimal amount (commas ignored) into cents; null if invalid.
    public final Integer parseAmount(String raw) {
        String trimmed;
        String withoutCommas = raw != null ? StringsKt.replace(raw, ",", "", false) : null;
        if (withoutCommas == null || (trimmed = StringsKt.trim(withoutCommas).toString()) == null) {
            trimmed = "";
        }
        if (trimmed.length() == 0 || !amountPattern.matches(trimmed)) {
            return null;
        }
        try {
            // Example: "12.5" gives 1250. A value above int range makes intValueExact throw, which
            // yields null.
            return Integer.valueOf(new BigDecimal(trimmed).movePointRight(2).setScale(0, RoundingMode.UNNECESSARY).intValueExact());
        } catch (ArithmeticException unused) {
            return null;
        }
    }
}
