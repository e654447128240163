/*
 * Sends leaderboard requests through the shared Retrofit API and returns a CancelHandle for each.
 * Each public method builds its call, from the route where one is given, and passes it to
 * enqueueCall(). enqueueCall() wraps the caller's callback in a LeaderboardResponseHandler and a
 * LeaderboardCallback before enqueueing the call.
 */
package app.leaderboard;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;

import kotlin.Unit;

import leaderboard2.LeaderboardRoute;
import leaderboard2.SkillType;

import retrofit2.Call;

public final class LeaderboardApiImpl implements LeaderboardApi {
   /**
    * The handle cancels this exact Call. LeaderboardCallback checks isCanceled() and drops any
    * result that arrives after cancellation.
    */
   private final CancelHandle enqueueCall(Call call, ResultCallback callback) {
      LeaderboardResponseHandler responseHandler = new LeaderboardResponseHandler(callback);
      call.enqueue(new LeaderboardCallback(responseHandler, callback));
      return new CancelHandle(() -> cancelCall(call));
   }

   private static final Unit cancelCall(Call call) {
      call.cancel();
      return Unit.INSTANCE;
   }

   @Override
   public CancelHandle queryLeaderboard(LeaderboardRoute route, ResultCallback callback) {
      Intrinsics.checkNotNullParameter(route, "route");
      Intrinsics.checkNotNullParameter(callback, "callback");
      BaseRequestBody.LeaderboardQueryBody requestBody = new BaseRequestBody.LeaderboardQueryBody();
      // Enum constant names go to the server as strings; a null skill type leaves skillType null
      // instead of failing.
      requestBody.scope = route.getScope().name();
      requestBody.period = route.getPeriod().name();
      requestBody.category = route.getCategory().name();
      SkillType skillType = route.getSkillType();
      requestBody.skillType = skillType != null ? skillType.name() : null;
      return this.enqueueCall(ApiProvider.INSTANCE.getApi().queryLeaderboardCall(requestBody), callback);
   }

   @Override
   public CancelHandle queryLeaderboardSkillOverview(LeaderboardRoute route, ResultCallback callback) {
      Intrinsics.checkNotNullParameter(route, "route");
      Intrinsics.checkNotNullParameter(callback, "callback");
      BaseRequestBody.LeaderboardSkillOverviewBody requestBody = new BaseRequestBody.LeaderboardSkillOverviewBody();
      // Only scope and period are sent; the route's category and skill type are not part of this
      // body.
      requestBody.scope = route.getScope().name();
      requestBody.period = route.getPeriod().name();
      return this.enqueueCall(ApiProvider.INSTANCE.getApi().getLeaderboardSkillOverviewCall(requestBody), callback);
   }

   @Override
   public CancelHandle fetchLeaderboardHome(ResultCallback callback) {
      Intrinsics.checkNotNullParameter(callback, "callback");
      // Needs no route; the call is built without a request body.
      return this.enqueueCall(ApiProvider.INSTANCE.getApi().getLeaderboardHomeCall(), callback);
   }
}
