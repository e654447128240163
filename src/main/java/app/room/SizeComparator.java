/*
 * Compares URL strings by the sizes in a shared map, ascending. SizeFilter uses it to sort
 * download candidates.
 */
package app.room;

import java.util.Comparator;
import java.util.Map;

// Orders URLs by known size; URLs without a size come last.
public final class SizeComparator implements Comparator {
   final Map sizes;

   public SizeComparator(Map sizes) {
      this.sizes = sizes;
   }

   @Override
   public final int compare(Object a, Object b) {
      // A missing size counts as Long.MAX_VALUE. With {a=5, b=2}, sorting [a, c, b] gives [b, a,
      // c].
      Long first = (Long)this.sizes.get((String)a);
      long firstSize;
      if (first != null) {
         firstSize = first;
      } else {
         firstSize = Long.MAX_VALUE;
      }

      Long second = (Long)this.sizes.get((String)b);
      long secondSize;
      if (second != null) {
         secondSize = second;
      } else {
         secondSize = Long.MAX_VALUE;
      }

      return kotlin.comparisons.ComparisonsKt.compareValues(firstSize, secondSize);
   }
}
