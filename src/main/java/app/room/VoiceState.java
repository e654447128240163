package app.room;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * VoiceStateResolver returns None only for a null or blank room id.
 */
public enum VoiceState {
    None,
    Listening,
    Speaking;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
