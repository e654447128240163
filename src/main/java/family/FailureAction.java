/*
 * Lists the UI responses that a failed family request can lead to; FailureActionMapper picks one
 * of them from a server error code.
 */
package family;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FailureAction {
   TOAST,
   TOAST_AND_REFRESH,
   MARK_APPLIED,
   OPEN_RECHARGE,
   EXPLAIN_HAS_MEMBERS;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
