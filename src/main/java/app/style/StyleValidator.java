/*
 * Stateless checks that turn raw style fields into a value or null. A style passes only together
 * with flag 1, a level only while its expiry is still ahead, and text only when it is non-blank
 * after trimming.
 */
package app.style;

import kotlin.text.StringsKt;
public final class StyleValidator {
    public static final StyleValidator instance = new StyleValidator();

    private StyleValidator() {
    }

    /**
     * Bit 4 of mask replaces nowSeconds with the current Unix time in seconds.
     */
    public static Integer validIfNotExpired$default(StyleValidator validator, Integer level, Long expiresAt, long nowSeconds, int mask, Object marker) {
        if ((mask & 4) != 0) {
            nowSeconds = System.currentTimeMillis() / 1000;
        }
        return validator.validIfNotExpired(level, expiresAt, nowSeconds);
    }

    // The style only counts when the flag is 1 and the style is between 1 and 3.
    public final Integer filterStyle(Integer flag, Integer style) {
        if (style != null) {
            int styleValue = style.intValue();
            if (flag != null && flag.intValue() == 1 && 1 <= styleValue && styleValue < 4) {
                return style;
            }
        }
        return null;
    }

    public final Integer validIfNotExpired(Integer level, Long expiresAt, long nowSeconds) {
        if (level != null) {
            int levelValue = level.intValue();
            // Example: level 2 with expiresAt 1000 passes at nowSeconds 999 but not at 1000,
            // because the expiry must be strictly later.
            if (1 <= levelValue && levelValue < 4 && expiresAt != null && expiresAt.longValue() > nowSeconds) {
                return level;
            }
        }
        return null;
    }

    public final String normalizeText(String text) {
        if (text != null) {
            // Returns the trimmed text, so input made only of whitespace gives null.
            String string = StringsKt.trim((CharSequence) text).toString();
            if (string.length() > 0) {
                return string;
            }
        }
        return null;
    }
}
