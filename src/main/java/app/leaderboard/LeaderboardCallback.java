/*
 * Retrofit callback that drops the results of cancelled calls and routes the rest. HTTP failures
 * and transport errors go to the handler's onError(), an empty body goes straight to the caller's
 * onError(), and a non-empty body goes to handler.dispatchResponse().
 */
package app.leaderboard;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import com.jalvivo.uniya.network.base.BaseResponse;

import retrofit2.Call;

public final class LeaderboardCallback implements Callback {
   final LeaderboardResponseHandler handler;
   final ResultCallback callback;

   LeaderboardCallback(LeaderboardResponseHandler handler, ResultCallback callback) {
      this.handler = handler;
      this.callback = callback;
   }

   @Override
   public void onResponse(Call call, Response httpResult) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(httpResult, "httpResult");
      // Checked first, so a cancelled request reaches neither the handler nor the callback.
      if (call.isCanceled()) {
         return;
      }

      if (!httpResult.isSuccessful()) {
         handler.onError(new HttpException(httpResult));
         return;
      }

      BaseResponse body = (BaseResponse) httpResult.body();
      if (body == null) {
         // Bypasses the handler and reports directly with a fixed message.
         callback.onError("empty leaderboard response");
         return;
      }

      handler.dispatchResponse(body);
   }

   @Override
   public void onFailure(Call call, Throwable error) {
      Intrinsics.checkNotNullParameter(call, "call");
      Intrinsics.checkNotNullParameter(error, "error");
      if (call.isCanceled()) {
         return;
      }

      handler.onError(error);
   }
}
