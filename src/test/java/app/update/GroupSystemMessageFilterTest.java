/*
 * Checks GroupSystemMessageFilter's rules for release signals in group chats.
 * isValidPlatformMessage accepts a type 313 signal when both group ids match and the sender is
 * "1", and rejects it if the sender, group or type differs. isDuplicate suppresses a second prompt
 * for the same build unless the policy is FORCE.
 */
package app.update;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 11: a release signal counts only from the group system sender in the live-stream group. */
@RunWith(RobolectricTestRunner.class)
public class GroupSystemMessageFilterTest {
    private static final GroupSystemMessageFilter FILTER = GroupSystemMessageFilter.INSTANCE;

    @Test
    public void releaseSignalIsTrustedOnlyFromThePlatformInTheLiveGroup() {
        // The type is written as the double 313.0 and is still accepted, while 310 is refused.
        String signal = "{\"type\":313.0}";

        assertTrue(FILTER.isValidPlatformMessage(signal, "live-1", "live-1", "1"));
        assertFalse(FILTER.isValidPlatformMessage(signal, "live-1", "live-1", "10001"));
        assertFalse(FILTER.isValidPlatformMessage(signal, "family-9", "live-1", "1"));
        assertFalse(FILTER.isValidPlatformMessage("{\"type\":310}", "live-1", "live-1", "1"));
        assertTrue(FILTER.isBlocked("live-1", "live-1", signal));
    }

    @Test
    public void onlyAForcedUpdateIsPromptedAgainForTheSameBuild() {
        // The arguments are the policy and two builds; only equal builds with a non-forced policy
        // count as a duplicate.
        assertTrue(FILTER.isDuplicate("OPTIONAL", 12L, 12L));
        assertFalse(FILTER.isDuplicate("FORCE", 12L, 12L));
        assertFalse(FILTER.isDuplicate("OPTIONAL", 13L, 12L));
    }
}
