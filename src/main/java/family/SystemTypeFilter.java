/*
 * Restricts a type value to 0, 1 or 2, replacing any other value with 0, and exposes the allowed
 * values as a list in that order.
 */
package family;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SystemTypeFilter {
   public static final int VERSION = 8;
   private static final List<Integer> ALLOWED_TYPES = CollectionsKt.listOf(new Integer[]{0, 1, 2});
   public static final SystemTypeFilter INSTANCE = new SystemTypeFilter();

   private SystemTypeFilter() {
   }

   public final List<Integer> getTypes() {
      return ALLOWED_TYPES;
   }

   public final int coerceType(int type) {
      // For example, 5 or -1 become 0.
      return ALLOWED_TYPES.contains(type) ? type : 0;
   }
}
