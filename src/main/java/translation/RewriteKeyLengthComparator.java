/*
 * A Comparator over Map.Entry objects whose keys are Strings, used to order rewrite rules.
 */
package translation;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

// Orders map entries by key length, longest first.
public final class RewriteKeyLengthComparator implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      String keyB = (String)((Map.Entry)b).getKey();
      String keyA = (String)((Map.Entry)a).getKey();
      // The arguments are swapped to sort in descending order. Equal lengths give 0, so ties keep
      // their input order.
      return ComparisonsKt.compareValues(keyB.length(), keyA.length());
   }
}
