/*
 * Three emoji source kinds, with ordinals and entries in declaration order.
 */
package app.room.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum EmojiSource {
    Emoji,
    Collection,
    Cloud;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
