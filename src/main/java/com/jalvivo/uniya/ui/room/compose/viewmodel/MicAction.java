/*
 * Outcome of a seat check: open the microphone, leave it closed, or keep waiting for a seat.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MicAction {
   OPEN_MIC,
   KEEP_MIC_CLOSED,
   WAIT_FOR_SEAT;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
