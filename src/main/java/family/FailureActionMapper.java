/*
 * Maps a server error code string to a FailureAction. Only exact, case-sensitive matches pick a
 * specific action; any other code, null included, falls back to a plain toast.
 */
package family;

public final class FailureActionMapper {
   public static final FailureActionMapper INSTANCE = new FailureActionMapper();

   private FailureActionMapper() {
   }

   public final FailureAction fromErrorCode(String code) {
      // A switch on a null String throws, so null is checked first and falls through to TOAST.
      if (code != null) {
         switch (code) {
            case "FAMILY_ALREADY_APPLIED":
               return FailureAction.MARK_APPLIED;
            case "FAMILY_NOT_MEMBER":
               return FailureAction.TOAST_AND_REFRESH;
            case "FAMILY_INVALID_TARGET":
               return FailureAction.TOAST_AND_REFRESH;
            case "FAMILY_NO_PERMISSION":
               return FailureAction.TOAST_AND_REFRESH;
            // This is the only code that maps to OPEN_RECHARGE.
            case "FAMILY_CREATE_DIAMOND_INSUFFICIENT":
               return FailureAction.OPEN_RECHARGE;
            case "FAMILY_APPLY_NOT_FOUND":
               return FailureAction.TOAST_AND_REFRESH;
            case "FAMILY_NOT_FOUND":
               return FailureAction.TOAST_AND_REFRESH;
            case "FAMILY_HAS_MEMBERS":
               return FailureAction.EXPLAIN_HAS_MEMBERS;
            // Unknown codes break out to the shared TOAST return below.
            default:
               break;
         }
      }

      return FailureAction.TOAST;
   }
}
