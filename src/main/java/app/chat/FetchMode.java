/*
 * Two fetch modes; entries caches them as a Kotlin EnumEntries list.
 */
package app.chat;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum FetchMode {
    SINGLE_RESULT,
    CACHE_THEN_REFRESH;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
