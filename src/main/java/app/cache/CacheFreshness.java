/*
 * Two freshness states, FRESH and STALE; entries holds them in declaration order.
 */
package app.cache;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CacheFreshness {
    FRESH,
    STALE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
