/*
 * Three aggregate kinds, user, egg and pet; getEntries lists them in declaration order.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PetAggregateType {
    USER,
    EGG,
    PET;

    private static final EnumEntries<PetAggregateType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PetAggregateType> getEntries() {
        return ENTRIES;
    }
}
