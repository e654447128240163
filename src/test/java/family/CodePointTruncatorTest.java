package family;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 60 (create a family): the family name is cut to a code-point limit, never inside a surrogate pair. */
public class CodePointTruncatorTest {
   @Test
   public void job60_familyNameIsCutOnCodePoints() {
      CodePointTruncator t = CodePointTruncator.INSTANCE;
      assertEquals("a\uD83D\uDE00", t.truncateToCodePoints("a\uD83D\uDE00b", 2));
      assertEquals("abc", t.truncateToCodePoints("abc", 5));
      assertEquals(3, t.countCodePoints("a\uD83D\uDE00b"));
   }
}
