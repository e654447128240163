/*
 * Fourteen operation kinds, from egg creation through hatch settlement plus pet actions such as
 * feeding, waking and renaming; getEntries keeps declaration order.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PetOperationType {
    CREATE_EGG,

    PLACE_EGG,

    REMOVE_EGG,

    START_HATCH,

    ADJUST_TEMPERATURE,

    SETTLE_HATCH_RESULT,

    ACTIVATE_HATCHED_PET,

    ACK_HATCH_FAILURE,

    FEED,

    STAR_UP,

    WAKE,

    DECOMPOSE,

    RENAME,

    UPDATE_FOLLOW;

    private static final EnumEntries<PetOperationType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PetOperationType> getEntries() {
        return ENTRIES;
    }
}
