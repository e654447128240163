package app.room;

import enums.a_2;
import enums.b_2;

/**
 * VoiceStateResolver returns None only for a null or r_2.f0 room id.
 */
public enum VoiceState {
    None,
    Listening,
    Speaking;

    private static final a_2 $ENTRIES = b_2.a(values());

    public static a_2 getEntries() {
        return $ENTRIES;
    }
}
