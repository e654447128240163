/*
 * Declares three asynchronous leaderboard queries that report through a ResultCallback and return
 * a CancelHandle that stops the request.
 */
package app.leaderboard;

import leaderboard2.LeaderboardRoute;

public interface LeaderboardApi {
   CancelHandle queryLeaderboard(LeaderboardRoute route, ResultCallback callback);

   CancelHandle queryLeaderboardSkillOverview(LeaderboardRoute route, ResultCallback callback);

   CancelHandle fetchLeaderboardHome(ResultCallback callback);
}
