/*
 * Names the three failures PasswordValidator.validate reports; validate returns null instead when
 * nothing failed.
 */
package app.login.register;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PasswordError {
    PASSWORD_INVALID,
    PASSWORD_MISMATCH,
    AGREEMENT_REQUIRED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
