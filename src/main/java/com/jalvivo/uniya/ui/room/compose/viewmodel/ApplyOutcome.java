/*
 * State of a held seat application: still pending, accepted, rejected, or ended without a host
 * response.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ApplyOutcome {
   PENDING,
   ACCEPTED,
   REJECTED,
   NO_RESPONSE;

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
