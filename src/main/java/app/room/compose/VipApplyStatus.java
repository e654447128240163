/*
 * Three VIP application states, listed in declaration order with a cached entries list.
 */
package app.room.compose;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VipApplyStatus {
    Apply,
    Applied,
    OpenVip;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
