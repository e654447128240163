/*
 * Checks two rules: LoginIdStore's digit filter and six-digit check, and AppAnalytics' pending
 * social sign-up flag, which logLogin sets and logSignUp clears.
 */
package app.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.analytics.AppAnalytics;
import app.analytics.SignUpMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules the sign-in jobs rest on: the ID field (job 5) and the pending social sign-up (jobs 3, 8). */
@RunWith(RobolectricTestRunner.class)
public class LoginRulesTest {
    @Test
    public void idFieldKeepsSixDigitsAndAcceptsOnlyThem() {
        // Non-digits are dropped and the rest is cut to six: "a1-2345 678" gives 12345678, then
        // 123456.
        assertEquals("123456", LoginIdStore.INSTANCE.sanitizeDigits("a1-2345 678"));
        // Surrounding spaces are trimmed before the check, and five digits give null.
        assertEquals("654321", LoginIdStore.INSTANCE.validateId(" 654321 "));
        assertNull(LoginIdStore.INSTANCE.validateId("65432"));
    }

    @Test
    public void onlyAFirstSocialLoginLeavesASocialSignUpPending() {
        // A first login with GOOGLE leaves a social sign-up pending until logSignUp.
        AppAnalytics.INSTANCE.logLogin(SignUpMethod.GOOGLE, true);
        assertTrue(AppAnalytics.INSTANCE.hasPendingSocialSignUp());
        AppAnalytics.INSTANCE.logSignUp(1);
        assertFalse(AppAnalytics.INSTANCE.hasPendingSocialSignUp());
        // A first login with EMAIL does not set the flag.
        AppAnalytics.INSTANCE.logLogin(SignUpMethod.EMAIL, true);
        assertFalse(AppAnalytics.INSTANCE.hasPendingSocialSignUp());
    }
}
