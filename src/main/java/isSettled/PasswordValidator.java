/*
 * Checks that a new password matches its confirmation exactly and fits length limits counted both
 * in code points and in UTF-8 bytes.
 */
package isSettled;

import kotlin.text.Charsets;

public final class PasswordValidator {
    @org.jetbrains.annotations.NotNull
    public static final isSettled.PasswordValidator INSTANCE = new PasswordValidator();
    
    private PasswordValidator() {
        super();
    }
    
    public final boolean isValidPassword(@org.jetbrains.annotations.NotNull
    java.lang.String password, @org.jetbrains.annotations.NotNull
    java.lang.String confirmation) {
        if (!password.equals(confirmation)) {
            return false;
        }
        // 8..64 code points and at most 72 bytes in UTF-8
        int codePointCount = password.codePointCount(0, password.length());
        if (8 <= codePointCount && codePointCount < 65) {
            byte[] bytes = password.getBytes(Charsets.UTF_8);
            // The byte cap can reject text that is within the code point range: 30 three-byte
            // characters are 30 code points but 90 bytes.
            if (bytes.length <= 72) {
                return true;
            }
        }
        return false;
    }
}
