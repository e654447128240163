package app.redpacket;

import enums.a_2;
import enums.b_2;

/**
 * 红包状态
 */
public enum RedPacketStatus {
    STEALABLE,
    PROTECTED;

    /**
     * values() lists constants in declaration order, so reordering them changes ENTRIES.
     */
    private static final a_2 ENTRIES = b_2.a(values());
}
