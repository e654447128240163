/*
 * Five lifecycle stage constants, BACKPACK to COMPLETED, carrying no fields or behavior.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

public enum PetLifecycleStage {
    BACKPACK,
    SLOTTED,
    HATCHING,
    SETTLED_PENDING_CONFIRMATION,
    COMPLETED;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
