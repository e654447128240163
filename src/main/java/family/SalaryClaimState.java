/*
 * The three salary claim states that FamilyFormatter.salaryStateOf derives from last week's salary
 * data.
 */
package family;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SalaryClaimState {
   CLAIM,
   CLAIMED,
   NOT_QUALIFIED;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
