/*
 * Turns a steal failure code into display text: messageResId maps known codes to string resources,
 * and message falls back first to the supplied raw text and then to a generic failure string.
 */
package world;

import android.content.Context;

import app.resources.ResourceIds2;
import kotlin.text.StringsKt;

public final class StealFailureMessages {
   public static final StealFailureMessages instance = new StealFailureMessages();

   private StealFailureMessages() {
   }

   public final Integer messageResId(String code) {
      // Surrounding whitespace is dropped before matching, so " ALREADY_STOLEN " still maps.
      // Matching stays case-sensitive, and null or unknown codes return null.
      String trimmed = code != null ? StringsKt.trim(code).toString() : null;
      if (trimmed != null) {
         switch (trimmed) {
            // This code shares the unavailable-reward text with NO_REMAINING_REWARD and
            // REWARD_NOT_FOUND.
            case "REWARD_STEAL_LIMIT_REACHED":
               return ResourceIds2.stealRewardUnavailable;
            case "ALREADY_STOLEN":
               return ResourceIds2.stealAlreadyStolen;
            case "NO_REMAINING_REWARD":
            case "REWARD_NOT_FOUND":
               return ResourceIds2.stealRewardUnavailable;
            case "OWNER_PROTECTED":
               return ResourceIds2.stealOwnerProtected;
            case "OWNER_FIRST_THIRTY_PROTECTED":
               return ResourceIds2.stealOwnerFirstThirtyProtected;
            case "ROUND_NOT_MATURED":
               return ResourceIds2.stealRoundNotMatured;
         }
      }

      return null;
   }

   public final String message(Context context, String code, String rawMessage) {
      Integer resId = this.messageResId(code);
      String result;
      if (resId != null) {
         result = context.getString(resId);
         return result;
      } else {
         // Blank raw text counts as absent, so a message made only of whitespace also ends in the
         // generic string.
         if (rawMessage != null && !StringsKt.isBlank(rawMessage)) {
            result = rawMessage;
         } else {
            result = null;
         }

         if (result != null) {
            return result;
         } else {
            result = context.getString(ResourceIds2.stealFailed);
            return result;
         }
      }
   }
}
