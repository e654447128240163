/*
 * Feeds matching and mismatched password pairs to the shared validator and checks the length
 * bounds, the exact match of the confirmation, and a byte ceiling counted in UTF-8 rather than in
 * characters.
 */
package isSettled;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Rules of job 88 (set or change the password): 8-64 characters, at most 72 UTF-8 bytes, confirmed. */
public class PasswordValidatorTest {
    private final PasswordValidator validator = PasswordValidator.INSTANCE;

    @Test
    public void weakOrUnconfirmedPasswordsAreRefused() {
        // "short-7" is seven characters, one under the minimum of eight.
        assertFalse(validator.isValidPassword("short-7", "short-7"));
        // The two strings differ only in the case of their last letter, so the comparison is
        // case-sensitive.
        assertFalse(validator.isValidPassword("long-enough", "long-enougH"));
        // 65 characters is refused and 64 accepted, which pins the upper bound as inclusive at 64.
        assertFalse(validator.isValidPassword("x".repeat(65), "x".repeat(65)));
        assertTrue(validator.isValidPassword("x".repeat(64), "x".repeat(64)));
    }

    @Test
    public void theByteLimitCountsUtf8() {
        String threeBytes = "\u4e2d";
        // U+4E2D takes 3 bytes in UTF-8, so 24 copies are only 24 characters but exactly 72 bytes,
        // which is the highest accepted value.
        assertTrue(validator.isValidPassword(threeBytes.repeat(24), threeBytes.repeat(24)));
        // 25 copies are 75 bytes, over the 72-byte ceiling, even though 25 characters is well
        // inside the length range.
        assertFalse(validator.isValidPassword(threeBytes.repeat(25), threeBytes.repeat(25)));
    }
}
