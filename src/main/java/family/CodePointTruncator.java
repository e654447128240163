/*
 * Shortens a string to at most a given number of Unicode code points, so a surrogate pair is never
 * split in two.
 */
package family;

public final class CodePointTruncator {
   public static final CodePointTruncator INSTANCE = new CodePointTruncator();

   private CodePointTruncator() {
   }

   public final String truncateToCodePoints(String text, int maxCodePoints) {
      if (this.countCodePoints(text) <= maxCodePoints) {
         return text;
      }

      // offsetByCodePoints turns the code point count into a char index; for "a😀b" with a maximum
      // of 2 the index is 3, which keeps "a😀".
      String truncated = text.substring(0, text.offsetByCodePoints(0, maxCodePoints));
      return truncated;
   }

   public final int countCodePoints(String text) {
      // Counts code points rather than chars, so a surrogate pair counts as one.
      return text.codePointCount(0, text.length());
   }
}
