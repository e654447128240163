/*
 * Two choices, CHOOSE and GIFT, with an EnumEntries list built from values().
 */
package com.jalvivo.uniya.ui.cp.relation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum RelationChoice {
    CHOOSE,
    GIFT;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
