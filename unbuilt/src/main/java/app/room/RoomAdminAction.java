package app.room;

import enums.a_2;
import enums.b_2;

/**
 * Constant names go into RequestIdCache keys; renaming one changes those keys.
 */
public enum RoomAdminAction {
    KICK,
    LOCK,
    UNLOCK,
    PICK;

    private static final a_2 entries = b_2.a(values());
}
