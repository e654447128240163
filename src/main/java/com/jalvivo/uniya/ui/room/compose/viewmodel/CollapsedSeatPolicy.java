/*
 * Pure decision helpers for the held seat application flow, with no state of their own.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.Intrinsics;

public abstract class CollapsedSeatPolicy {

   /**
    * Keeps waiting only while pending with 0 <= start < deadline; a start of 5000 with a deadline
    * of 5000, or a negative start, gives CLEAR.
    */
   public static final QueueAction checkHold(final ApplyOutcome outcome, final long startedAtMs, final long deadlineMs) {
      Intrinsics.checkNotNullParameter(outcome, "outcome");
      return outcome == ApplyOutcome.PENDING && 0L <= startedAtMs && startedAtMs < deadlineMs ? QueueAction.KEEP_WAITING : QueueAction.CLEAR;
   }

   public static final boolean isPending(final ApplyOutcome outcome) {
      return outcome == ApplyOutcome.PENDING;
   }

   /**
    * Having no seat wins over the mic flag, so micOff is ignored until the user is seated.
    */
   public static final MicAction micActionFor(final boolean hasSeat, final boolean micOff) {
      if (!hasSeat) {
         return MicAction.WAIT_FOR_SEAT;
      }
      if (micOff) {
         return MicAction.KEEP_MIC_CLOSED;
      }
      return MicAction.OPEN_MIC;
   }
}
