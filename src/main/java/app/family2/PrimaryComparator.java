/*
 * Compares member items by owner flag alone, with the arguments reversed so owners sort before
 * everyone else.
 */
package app.family2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PrimaryComparator implements Comparator {
   // Owners first
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((TimMemberItem)b).isOwner(), ((TimMemberItem)a).isOwner());
   }
}
