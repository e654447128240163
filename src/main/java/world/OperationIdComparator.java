/*
 * Sorts pending steal intents for WorldStealIntentStore.pendingIntents, so the lowest reward id
 * comes first.
 */
package world;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders intents by reward id, ascending.
public final class OperationIdComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Arguments that are not intents fail the cast with ClassCastException.
      return ComparisonsKt.compareValues(((PendingWorldStealIntent) first).getRewardId(), ((PendingWorldStealIntent) second).getRewardId());
   }
}
