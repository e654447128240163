/*
 * Two-value choice between keeping a queue waiting and clearing it.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QueueAction {
    KEEP_WAITING,
    CLEAR;

    private static final EnumEntries<QueueAction> ENTRIES = EnumEntriesKt.enumEntries(values());
}
