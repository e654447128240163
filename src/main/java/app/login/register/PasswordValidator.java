/*
 * Checks a password, its repeat and an agreement flag, and reports the first failing check as a
 * PasswordError, or null when all of them pass. The private constructor leaves INSTANCE as the
 * only object, and every caller shares it.
 */
package app.login.register;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordValidator {

    public static final PasswordValidator INSTANCE = new PasswordValidator();

    private PasswordValidator() {}

    /**
     * The checks run in a fixed order and stop at the first failure. For example, ("abc", "xyz",
     * false) gives PASSWORD_INVALID rather than PASSWORD_MISMATCH or AGREEMENT_REQUIRED, and only
     * an input that passes all three returns null.
     */
    public final PasswordError validate(String password, String confirm, boolean agreed) {
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(confirm, "confirm");
        if (!isValidPassword(password)) {
            return PasswordError.PASSWORD_INVALID;
        }
        // areEqual compares with equals, so the match is exact and case-sensitive: "Abcd1234"
        // against "abcd1234" gives PASSWORD_MISMATCH.
        if (!Intrinsics.areEqual(password, confirm)) {
            return PasswordError.PASSWORD_MISMATCH;
        }
        if (!agreed) {
            return PasswordError.AGREEMENT_REQUIRED;
        }
        return null;
    }

    // 8 to 20 characters, at least one ASCII letter and at least one digit
    public final boolean isValidPassword(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        int length = password.length();
        // length() counts UTF-16 units, so "abcd123" (7) fails here and "abcd1234" (8) goes on to
        // the next check.
        if (length < 8 || length > 20) {
            return false;
        }
        boolean hasLetter = false;
        for (int i = 0; i < password.length(); i++) {
            char ch = password.charAt(i);
            // '{' follows 'z' and '[' follows 'Z', so only a–z and A–Z count as letters; letters
            // outside ASCII do not.
            if ('a' <= ch && ch < '{' || 'A' <= ch && ch < '[') {
                hasLetter = true;
                break;
            }
        }
        if (!hasLetter) {
            return false;
        }
        for (int i = 0; i < password.length(); i++) {
            char ch = password.charAt(i);
            // ':' follows '9', so only 0–9 qualify: "abcdefgh1" returns true here, while
            // "abcdefghi" falls through to false.
            if ('0' <= ch && ch < ':') {
                return true;
            }
        }
        return false;
    }
}
