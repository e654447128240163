/*
 * Two states a RedPacketItem can carry, STEALABLE or PROTECTED, plus a private entries list.
 */
package app.redpacket;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 红包状态
 */
public enum RedPacketStatus {
    STEALABLE,
    PROTECTED;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
