package app.family2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SecondaryComparator implements Comparator {
   final Comparator primary;

   public SecondaryComparator(Comparator primary) {
      this.primary = primary;
   }

   // Falls back to admins first when the primary order is equal
   @Override
   public final int compare(Object a, Object b) {
      int c = this.primary.compare(a, b);
      return c != 0 ? c : ComparisonsKt.compareValues(((TimMemberItem)b).isAdmin(), ((TimMemberItem)a).isAdmin());
   }
}
