/*
 * Decides whether a string meets the operation id rules by checking length first, then the first
 * character, then every character in turn.
 */
package world;

/**
 * 长度 16 到 64，首字符为字母或数字，其余字符只允许字母、数字和 ._:-。
 */
public final class OperationIdValidator {
    public static final OperationIdValidator INSTANCE = new OperationIdValidator();

    private OperationIdValidator() {
    }


    public final boolean isValidOperationId(final String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // A 15-character string fails here, a 64-character one passes, and a 65-character one
        // fails.
        if (value.length() < 16 || value.length() >= 65) return false;
        Character first = kotlin.text.StringsKt.firstOrNull(value);
        if (first == null || !Character.isLetterOrDigit(first.charValue())) return false;
        for (int index = 0; index < value.length(); index++) {
            char ch = value.charAt(index);
            // Character.isLetterOrDigit is Unicode-aware, so non-ASCII letters and digits also
            // pass.
            if (!Character.isLetterOrDigit(ch) && !kotlin.text.StringsKt.contains("._:-", ch, false)) {
                return false;
            }
        }
        return true;
    }
}
