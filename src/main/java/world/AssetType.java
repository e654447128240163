/*
 * Lists four asset kinds; AwardItemMapper switches on their declaration order.
 */
package world;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AssetType {
    GREEN,
    COIN,
    SHARD,
    RED_PACKET;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
