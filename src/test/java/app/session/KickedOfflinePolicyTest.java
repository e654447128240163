/*
 * Pins KickedOfflinePolicy's decisions with fixed clock values. An expired UserSig with no earlier
 * refresh, or a last refresh at 100,000 ms with now at 170,000 ms (70 s later), leads to a
 * refresh. At 130,000 ms (30 s later) it prompts a logout instead. The third flag set to true
 * turns an expired sig into IGNORE, while a kick-offline prompts logout even with both flags true.
 * Relogin waits 3 s after attempt 1 and 10 s after attempt 2. Attempt 3 gets null, as do codes
 * -10001 and -10002 even on attempt 1.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Job 9: how the IM session reacts to kicks and expired UserSigs, and when a relogin is retried. */
public class KickedOfflinePolicyTest {
    @Test
    public void job9_expiredSigRefreshesSilentlyButNotTwiceWithinTheCooldown() {
        assertEquals(KickAction.REFRESH_USER_SIG, KickedOfflinePolicy.decideAction(KickEvent.USER_SIG_EXPIRED, false, false, null, 5_000L));
        assertEquals(KickAction.PROMPT_LOGOUT, KickedOfflinePolicy.decideAction(KickEvent.USER_SIG_EXPIRED, false, false, 100_000L, 130_000L));
        assertEquals(KickAction.REFRESH_USER_SIG, KickedOfflinePolicy.decideAction(KickEvent.USER_SIG_EXPIRED, false, false, 100_000L, 170_000L));
        assertEquals(KickAction.IGNORE, KickedOfflinePolicy.decideAction(KickEvent.USER_SIG_EXPIRED, false, true, null, 5_000L));
        assertEquals(KickAction.PROMPT_LOGOUT, KickedOfflinePolicy.decideAction(KickEvent.KICKED_OFFLINE, true, true, null, 5_000L));
    }

    @Test
    public void reloginRetriesTwiceAndNeverOnAuthOrAbandonedErrors() {
        assertEquals(Long.valueOf(3_000L), KickedOfflinePolicy.retryDelayMs(1, -1));
        // The 10 s delay for attempt 2 holds with code 6014, so that code does not stop the retry.
        assertEquals(Long.valueOf(10_000L), KickedOfflinePolicy.retryDelayMs(2, 6014));
        assertNull(KickedOfflinePolicy.retryDelayMs(3, -1));
        assertNull(KickedOfflinePolicy.retryDelayMs(1, -10001));
        assertNull(KickedOfflinePolicy.retryDelayMs(1, -10002));
    }
}
