/*
 * Checks admin lookup. Ids are compared after trimming, so " 200001 " matches. A blank id is
 * refused even though the set holds an empty string. The room-level isAdmin on GiftConfigChecker
 * gives matching answers for room R100.
 */
package app.room;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/** Jobs 20, 25: who may manage a room (the room screen's canManage asks AdminChecks.isAdmin). */
public class AdminChecksTest {
    @Test
    public void job25_adminIdsAreMatchedTrimmedAndABlankIdIsNeverAnAdmin() {
        Set<String> admins = new HashSet<>(Arrays.asList("200001", ""));
        assertTrue(AdminChecks.isAdmin(" 200001 ", admins));
        assertFalse(AdminChecks.isAdmin("  ", admins));
        assertFalse(AdminChecks.isAdmin("200002", admins));
    }

    @Test
    public void job25_aPlainUserIsNoAdminOfTheRoom() {
        Set<String> admins = new HashSet<>(Arrays.asList("200001"));
        GiftConfigChecker room = new GiftConfigChecker();
        assertFalse(room.isAdmin("R100", "200002", admins));
        assertTrue(room.isAdmin("R100", " 200001 ", admins));
    }
}
