/*
 * Adapts BaseHttpObserver results to a ResultCallback, turning a null message or null data into an
 * error with fallback text.
 */
package app.leaderboard;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;

public final class LeaderboardResponseHandler extends BaseHttpObserver {
   final ResultCallback callback;

   LeaderboardResponseHandler(ResultCallback callback) {
      this.callback = callback;
   }

   @Override
   public void showError(String error) {
      callback.onError(error == null ? "leaderboard request failed" : error);
   }

   @Override
   public void handleData(BaseResponse data) {
      Intrinsics.checkNotNullParameter(data, "data");
      Object response = data.getData();
      // A response whose data is null counts as an error and reports its msg, or the fallback text
      // when msg is also null. Example: with data null and msg null, the result is onError("empty
      // leaderboard response").
      if (response == null) {
         ResultCallback target = callback;
         String message = data.getMsg();
         if (message == null) {
            message = "empty leaderboard response";
         }

         target.onError(message);
      } else {
         callback.onSuccess(response);
      }
   }
}
