package app.login.register;

import enums.a_2;
import enums.b_2;

public enum PasswordError {
    PASSWORD_INVALID,
    PASSWORD_MISMATCH,
    AGREEMENT_REQUIRED;

    /**
     * This is built from values(), so the entries follow the declaration order above.
     */
    private static final a_2 $ENTRIES = b_2.a(values());
}
