package world;

import enums.a_2;
import enums.b_2;

/**
 * AwardItemMapper switches on ordinal, so reordering these constants changes icons and labels.
 */
public enum AssetType {
    GREEN,
    COIN,
    SHARD,
    RED_PACKET;

    private static final a_2 entries = b_2.a(values());
}
