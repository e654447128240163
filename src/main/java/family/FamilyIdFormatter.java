/*
 * Normalizes a family id to exactly six digits after trimming, and turns it into display text with
 * a placeholder when the id is absent or malformed.
 */
package family;

import kotlin.text.Regex;

import kotlin.text.StringsKt;

public final class FamilyIdFormatter {
    public static final FamilyIdFormatter INSTANCE = new FamilyIdFormatter();

    private static final Regex idPattern = new Regex("^[0-9]{6}$");
    public static final int idLength;

    static {
        idLength = 8;
    }

    private FamilyIdFormatter() {
    }

    public final String formatId(String raw) {
        String id = normalizeId(raw);
        // Example: " 123456 " shows as "ID: 123456", while "12345" or null shows "ID: --".
        String display = id != null ? ("ID: " + id) : "ID: --";

        return display;
    }

    public final String normalizeId(String raw) {
        String trimmed = raw != null ? StringsKt.trim(raw).toString() : null;
        if (trimmed == null || !idPattern.matches(trimmed)) {
            return null;
        }
        return trimmed;
    }
}
