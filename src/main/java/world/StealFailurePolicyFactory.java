/*
 * Maps a steal failure code to a StealFailurePolicy; refresh is true in every result, and only
 * DAILY_STEAL_LIMIT_REACHED sets quotaLimit.
 */
package world;

public final class StealFailurePolicyFactory {
   public static final StealFailurePolicyFactory instance = new StealFailurePolicyFactory();

   private StealFailurePolicyFactory() {
   }

   public final StealFailurePolicy policyFor(String code) {
      if (code != null) {
         // The code is matched exactly, without trimming, so surrounding whitespace sends it to
         // the default.
         switch (code) {
            case "DAILY_STEAL_LIMIT_REACHED":
               return new StealFailurePolicy(false, true, true);
            case "OWNER_PROTECTED":
               return new StealFailurePolicy(false, true, false);
            case "ALREADY_STOLEN":
            case "NO_REMAINING_REWARD":
            case "OWNER_FIRST_THIRTY_PROTECTED":
            case "REWARD_NOT_FOUND":
            case "REWARD_STEAL_LIMIT_REACHED":
            case "ROUND_NOT_MATURED":
               return new StealFailurePolicy(true, true, false);
         }
      }

      // Null and unrecognized codes get the same flags as OWNER_PROTECTED.
      return new StealFailurePolicy(false, true, false);
   }
}
