/*
 * Names the two translation directions. Each has a label, used to pick rewrite rules, and a spaced
 * flag that turns on a space after ? and ! in the output.
 */
package translation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TranslationDirection {
   ZH_EN("zh-Hans-en", true),
   EN_ZH("en-zh-Hans", false);

   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   private final String label;
   private final boolean spaced;

   private TranslationDirection(String label, boolean spaced) {
      this.label = label;
      this.spaced = spaced;
   }

   public final String getLabel() {
      return this.label;
   }

   public final boolean isSpaced() {
      return this.spaced;
   }
}
