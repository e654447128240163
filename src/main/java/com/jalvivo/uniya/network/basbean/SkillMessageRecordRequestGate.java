/*
 * Tracks message record ids that have a request in progress; call release once the request is
 * done.
 */
package com.jalvivo.uniya.network.basbean;

import java.util.concurrent.ConcurrentHashMap;

public final class SkillMessageRecordRequestGate {
   private final ConcurrentHashMap.KeySetView<Long, Boolean> inFlight = ConcurrentHashMap.newKeySet();

   public final boolean tryAcquire(long messageRecordId) {
      // Ids of 0 or below are never acquired; add returns false when the id is already held.
      return messageRecordId > 0L && this.inFlight.add(messageRecordId);
   }

   public final void release(long messageRecordId) {
      if (messageRecordId > 0L) {
         this.inFlight.remove(messageRecordId);
      }

   }
}
