/*
 * Holds one WorldPetAnimationRequest together with a failure count and a nullable retry time, as
 * an immutable value whose equality, hash and text form cover all three fields. All fields are
 * final, so an updated attempt is a new instance built by copy or copy$default. The masked
 * constructor and copy$default pick which arguments are replaced by defaults or by the current
 * values.
 */
package com.jalvivo.uniya.world;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class WorldPetAnimationAttempt {
   private final WorldPetAnimationRequest request;
   private final int failureCount;
   private final Long retryAtElapsedRealtime;

   public WorldPetAnimationAttempt(WorldPetAnimationRequest request, int failureCount, Long retryAtElapsedRealtime) {
      this.request = request;
      this.failureCount = failureCount;
      this.retryAtElapsedRealtime = retryAtElapsedRealtime;
   }

   // Uses the default value for each argument whose bit is set in mask.
   public WorldPetAnimationAttempt(WorldPetAnimationRequest request, int failureCount, Long retryAtElapsedRealtime, int mask, DefaultConstructorMarker marker) {
      // Bit 2 resets failureCount to 0 and bit 4 resets the retry time to null; no bit replaces
      // request. Example: mask 6 yields (request, 0, null).
      this(request, (mask & 2) != 0 ? 0 : failureCount, (mask & 4) != 0 ? null : retryAtElapsedRealtime);
   }

   public final WorldPetAnimationRequest getRequest() {
      return this.request;
   }

   public final int getFailureCount() {
      return this.failureCount;
   }

   public final Long getRetryAtElapsedRealtime() {
      return this.retryAtElapsedRealtime;
   }

   public final WorldPetAnimationAttempt copy(WorldPetAnimationRequest request, int failureCount, Long retryAtElapsedRealtime) {
      return new WorldPetAnimationAttempt(request, failureCount, retryAtElapsedRealtime);
   }

   // Keeps the current value for each argument whose bit is set in mask.
   public static WorldPetAnimationAttempt copy$default(WorldPetAnimationAttempt attempt, WorldPetAnimationRequest request, int failureCount, Long retryAtElapsedRealtime, int mask, Object unused) {
      // Bit 1 keeps the request, bit 2 the failure count and bit 4 the retry time; the last
      // parameter is ignored. Example: mask 3 with failureCount 5 returns the attempt's own
      // request and count with the given retry time.
      if ((mask & 1) != 0) {
         request = attempt.request;
      }

      if ((mask & 2) != 0) {
         failureCount = attempt.failureCount;
      }

      if ((mask & 4) != 0) {
         retryAtElapsedRealtime = attempt.retryAtElapsedRealtime;
      }

      return attempt.copy(request, failureCount, retryAtElapsedRealtime);
   }

   @Override
   public String toString() {
      return "WorldPetAnimationAttempt(request=" + this.request + ", failureCount=" + this.failureCount + ", retryAtElapsedRealtime=" + this.retryAtElapsedRealtime + ")";
   }

   @Override
   public int hashCode() {
      // request must be non-null, since its hashCode is called directly; a null retry time
      // contributes 0.
      int result = (this.request.hashCode() * 31 + Integer.hashCode(this.failureCount)) * 31;
      int retryHash;
      if (this.retryAtElapsedRealtime == null) {
         retryHash = 0;
      } else {
         retryHash = this.retryAtElapsedRealtime.hashCode();
      }

      return result + retryHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorldPetAnimationAttempt)) {
         return false;
      } else {
         WorldPetAnimationAttempt that = (WorldPetAnimationAttempt)other;
         // request and retry time use null-safe equality, so two null retry times match.
         if (!Intrinsics.areEqual(this.request, that.request)) {
            return false;
         } else if (this.failureCount != that.failureCount) {
            return false;
         } else {
            return Intrinsics.areEqual(this.retryAtElapsedRealtime, that.retryAtElapsedRealtime);
         }
      }
   }
}
