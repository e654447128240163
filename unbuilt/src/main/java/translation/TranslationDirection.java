package translation;

import enums.a_2;
import enums.b_2;

public enum TranslationDirection {
   /**
    * Only ZH_EN is spaced. Its output gets a space after ? or ! when an uppercase letter follows.
    */
   ZH_EN("zh-Hans-en", true),
   EN_ZH("en-zh-Hans", false);

   private static final a_2 ENTRIES = b_2.a(values());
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
