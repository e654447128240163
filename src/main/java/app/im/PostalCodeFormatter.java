package app.im;

/**
 * The personal ID ("recode code") as screens show it: trimmed, empty when there is none, and a dash
 * where a row must show something.
 */
public final class PostalCodeFormatter {
    public static final PostalCodeFormatter INSTANCE = new PostalCodeFormatter();

    private PostalCodeFormatter() {
    }

    public final String normalizePostalCode(String personalId) {
        return personalId == null ? "" : personalId.trim();
    }

    public final String format(String personalId) {
        return normalizePostalCode(personalId);
    }

    public final String formatOrDash(String personalId) {
        String normalized = normalizePostalCode(personalId);
        return normalized.isEmpty() ? "-" : normalized;
    }
}
