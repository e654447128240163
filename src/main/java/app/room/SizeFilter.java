/*
 * Decides which SVGA URLs are small enough to download on the current network. It also dedupes and
 * orders them smallest first. Callers use the single shared INSTANCE.
 */
package app.room;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.LongRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class SizeFilter {
   public static final SizeFilter INSTANCE = new SizeFilter();

   private SizeFilter() {
   }

   // On unmetered networks any size is accepted; otherwise only known sizes up to 1048576.
   public final boolean isSmallEnough(Long size, boolean isUnmeteredNetwork) {
      // The range is inclusive, so 1048576 passes and 1048577 fails. On a metered network, a null
      // size also fails.
      return isUnmeteredNetwork || size != null && (new LongRange(0L, 1048576L)).contains(size);
   }

   /**
    * distinct keeps the first occurrence of each URL. Filtering happens before sorting. For
    * example, [x, y, x] with {x=300, y=100} on a metered network returns [y, x].
    */
   public final List filterAndSortUrls(List urls, Map sizes, boolean isUnmeteredNetwork) {
      Intrinsics.checkNotNullParameter(urls, "urls");
      Intrinsics.checkNotNullParameter(sizes, "sizes");
      Iterable distinctUrls = CollectionsKt.distinct(urls);
      Collection candidates = new ArrayList();

      for(Object element : distinctUrls) {
         String url = (String)element;
         if (INSTANCE.isSmallEnough((Long)sizes.get(url), isUnmeteredNetwork)) {
            candidates.add(element);
         }
      }

      return CollectionsKt.sortedWith(candidates, new SizeComparator(sizes));
   }
}
