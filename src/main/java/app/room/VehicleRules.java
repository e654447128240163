package app.room;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.ranges.RangesKt;

import java.util.Map;

public final class VehicleRules {
   public static final VehicleRules INSTANCE = new VehicleRules();

   private VehicleRules() {
   }

   public final boolean areBothFalse(boolean a, boolean b) {
      return !a && !b;
   }

   public final boolean isNotSingleSeat(boolean canTriggerEffects, int number) {
      // A count of exactly 1 gives false even when effects can trigger.
      return canTriggerEffects && number != 1;
   }

   public final boolean isIncomplete(int seatCount, float seatPosition) {
      // This is false only for exactly one seat at position 0.0F. Java treats -0.0F as equal to
      // 0.0F, so that position also counts as complete.
      return seatCount != 1 || seatPosition != 0.0F;
   }

   /**
    * When animation is suppressed, or the owner id is non-empty and equals the self id, the
    * fallback goes through RangesKt.coerceAtLeast(…, 0). Otherwise an empty owner gives 0, and a known owner gives its
    * map value: owner "a" with {a=7} gives 7, with {a=-1} gives 0.
    */
   public final long resolveOwnerId(boolean suppressAnimation, long fallbackOwnerId, String ownerProviderUserId, String selfProviderUserId, Map memberPlatformUserIds) {
      Intrinsics.checkNotNullParameter(ownerProviderUserId, "ownerProviderUserId");
      Intrinsics.checkNotNullParameter(selfProviderUserId, "selfProviderUserId");
      Intrinsics.checkNotNullParameter(memberPlatformUserIds, "memberPlatformUserIds");
      String cleanOwnerProviderUserId = StringsKt.trim(ownerProviderUserId).toString();
      String cleanSelfProviderUserId = StringsKt.trim(selfProviderUserId).toString();
      if (!suppressAnimation && (cleanOwnerProviderUserId.length() <= 0 || !Intrinsics.areEqual(cleanOwnerProviderUserId, cleanSelfProviderUserId))) {
         if (cleanOwnerProviderUserId.length() == 0) {
            return 0L;
         } else {
            // Only positive platform ids count; anything else resolves to 0.
            Long unmatched = (Long)memberPlatformUserIds.get(cleanOwnerProviderUserId);
            if (unmatched != null && unmatched > 0L) {
               return unmatched;
            }

            return 0L;
         }
      } else {
         return RangesKt.coerceAtLeast(fallbackOwnerId, 0L);
      }
   }
}
