/*
 * Singleton factory for a LeaderboardApi. It wraps the network implementation in
 * CachingLeaderboardRepository, together with a user-id supplier, the system clock and the default
 * LRU store.
 */
package app.leaderboard;

import com.jalvivo.uniya.network.util.RecorderHelper;

public final class LeaderboardApiProvider {
   public static final LeaderboardApiProvider instance = new LeaderboardApiProvider();

   private static final String currentUserId() {
      return String.valueOf(RecorderHelper.instance.getRecordSetting());
   }

   private LeaderboardApiProvider() {
   }

   public final LeaderboardApi createLeaderboardApi() {
      // Each call builds a new wrapper. The two durations are 60,000 and 900,000, which are one
      // and fifteen minutes when read as milliseconds, like the clock passed beside them.
      return new CachingLeaderboardRepository(new LeaderboardApiImpl(), LeaderboardApiProvider::currentUserId, System::currentTimeMillis, CachingLeaderboardRepository.LruStore.Companion.getDefault(), 60_000L, 15 * 60_000L);
   }
}
