/*
 * Adapts an IM SDK completion callback to a one-argument function that gets true on success and
 * false on any error; the error code and text are dropped.
 */
package app.family2;

import com.tencent.imsdk.v2.V2TIMCallback;

import kotlin.jvm.functions.Function1;

public final class ClearHistoryCallback implements V2TIMCallback {
   final Function1 callback;

   ClearHistoryCallback(Function1 callback) {
      this.callback = callback;
   }

   public void onError(int code, String desc) {
      this.callback.invoke(false);
   }

   public void onSuccess() {
      this.callback.invoke(true);
   }
}
