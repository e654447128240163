/*
 * Three chat scroll states, in declaration order with a cached entries list.
 */
package app.room.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum ChatScrollState {
    FOLLOWING,
    USER_SCROLLED_AWAY,
    SCROLLING_TO_LATEST;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
