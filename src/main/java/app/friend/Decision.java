/*
 * Two outcomes of a decision, agree or reject, with a Kotlin entries list.
 */
package app.friend;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Decision {
    AGREE,
    REJECT;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
