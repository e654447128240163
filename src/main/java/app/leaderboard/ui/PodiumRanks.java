/*
 * Holds podium constants: a size of 8, a set of fifteen string keys, and podiumOrder, which
 * returns a new {2, 1, 3} array whatever isCp is.
 */
package app.leaderboard.ui;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class PodiumRanks {
   public static final PodiumRanks INSTANCE = new PodiumRanks();
   public static final int podiumSize = 8;
   private static final Set validKeys = SetsKt.setOf(new String[]{"back", "title", "country", "global", "week", "month", "wealth", "charm", "pet", "skill", "coin", "cp", "retry", "empty", "stale"});

   private PodiumRanks() {
   }

   public final int[] podiumOrder(boolean isCp) {
      return new int[]{2, 1, 3};
   }
}
