/*
 * Tests the e-mail validator directly, without Android. validateEmail returns null for an accepted
 * address and an error constant otherwise. buildChangeRequest returns either Invalid with an
 * InputError or Ready with the bind request. The cases cover address format and length, the codes
 * needed to bind a first address and to change one, and trimming and case folding that decide
 * whether the current address counts as the same.
 */
package com.jalvivo.uniya.mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import isSettled.ApiCallback;
import isSettled.InputError;

import org.junit.Test;

/** Rules of job 87 (bind or change the e-mail): address checks and which codes a change needs. */
public class EmailChangeValidatorTest {
    private final EmailChangeValidator validator = EmailChangeValidator.INSTANCE;

    /**
     * Uses settings version 3 and operation id "op" throughout, and returns either the error or
     * the request so each assertion compares one value.
     */
    private Object check(String current, String target, String newChallenge, String newCode, String currentChallenge,
                         String currentCode) {
        EmailChangeResult result = validator.buildChangeRequest(current, target, 3, newChallenge, newCode, currentChallenge,
                currentCode, () -> "op");
        return result instanceof EmailChangeResult.Invalid ? ((EmailChangeResult.Invalid) result).getError()
                : ((EmailChangeResult.Ready) result).getRequest();
    }

    @Test
    public void addressesNeedOneInnerAtAndAtMost100Characters() {
        // Surrounding spaces are accepted.
        assertNull(validator.validateEmail(" a@b "));
        assertEquals(ApiCallback.INVALID, validator.validateEmail("@b"));
        assertEquals(ApiCallback.INVALID, validator.validateEmail("a@b@c"));
        assertEquals(ApiCallback.INVALID, validator.validateEmail("a@\nb"));
        // "a@" plus 99 "b" is 101 characters, one past the 100-character limit.
        assertEquals(ApiCallback.TOO_LONG, validator.validateEmail("a@" + "b".repeat(99)));
    }

    @Test
    public void changingAnAddressAlsoNeedsTheCurrentAddressCode() {
        // An invalid address is reported even though both new-address fields are filled.
        assertEquals(InputError.EMAIL_INVALID, check(null, "nope", "c1", "1", null, ""));
        // A blank challenge id (" ") counts as not requested.
        assertEquals(InputError.NEW_CODE_NOT_REQUESTED, check(null, "a@b", " ", "1", null, ""));
        assertEquals(InputError.NEW_CODE_EMPTY, check(null, "a@b", "c1", "  ", null, ""));
        // A current address different from the target needs the current address's challenge and
        // code: with no challenge it fails as not requested, and with "c0" but an empty code it
        // fails as empty.
        assertEquals(InputError.CURRENT_CODE_NOT_REQUESTED, check("old@b", "a@b", "c1", "1", null, ""));
        assertEquals(InputError.CURRENT_CODE_EMPTY, check("old@b", "a@b", "c1", "1", "c0", ""));
    }

    @Test
    public void sameAddressInOtherCaseSendsNoCurrentCode() {
        // "A@B " trims and lower-cases to "a@b", the same as the target, so the current challenge
        // and code are left out (the two nulls), and " 123 " is sent as "123".
        Object request = check("A@B ", "a@b", "c1", " 123 ", "c0", "9");
        assertEquals(new app.account.request.AccountEmailBindRequest("a@b", 3, "op", "c1", "123", null, null), request);
    }
}
