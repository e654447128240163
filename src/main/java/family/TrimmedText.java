/*
 * Returns a trimmed copy of a string, or null when skip is set, when the value is null, or when
 * nothing is left after trimming.
 */
package family;

import kotlin.text.StringsKt;

public abstract class TrimmedText {
   public static final String trimmedOrNull(boolean skip, String value) {
      if (skip) {
         return null;
      }

      if (value != null) {
         // Kotlin trim removes leading and trailing whitespace as judged by Char.isWhitespace, so
         // "  a b " becomes "a b" and "   " becomes empty.
         CharSequence trimmedChars = StringsKt.trim(value);
         if (trimmedChars != null) {
            String trimmed = trimmedChars.toString();
            if (trimmed != null) {
               if (trimmed.length() > 0) {
                  return trimmed;
               }

               return null;
            }
         }
      }

      return null;
   }
}
