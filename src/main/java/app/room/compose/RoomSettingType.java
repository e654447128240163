/*
 * Nine room setting kinds. Their ordinals and entries order follow declaration order, so
 * reordering constants changes both.
 */
package app.room.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoomSettingType {
    RoomTitle,
    RoomNotice,
    RoomBackground,
    MicMode,
    PublicScreenSetting,
    RoomSwitch,
    Pk,
    Admin,
    Blacklist;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
