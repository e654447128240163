/*
 * Turns BaseHttpObserver error callbacks into a single onFailure call that carries a
 * FamilyFailure. Server error responses are reported at once, with the server's error code and,
 * when it is not blank, the server's message. Errors passed to showError are posted to the main
 * looper and reported with no code. The reported flag is shared by both paths, so the first
 * failure wins and later ones on the same instance are dropped.
 */
package family;

import android.os.Handler;
import android.os.Looper;

import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public abstract class FamilyFailureReporter extends BaseHttpObserver {
   private static final ConstructorMarker companion = new ConstructorMarker(null);
   public static final int VERSION = 8;
   // Ensures only the first failure of a request is delivered.
   private boolean reported;
   /**
    * One Handler on the main looper, shared by all instances, so showError failures are delivered
    * on the main thread.
    */
   private static final Handler mainHandler = new Handler(Looper.getMainLooper());

      /**
       * Used by the showError path; the flag is checked when the posted Runnable runs, not when
       * showError is called.
       */
      private final void notifyFailureOnce(String fallbackMessage) {
      if (!this.reported) {
         this.reported = true;
         this.onFailure(new FamilyFailure((String)null, fallbackMessage));
      }
   }

   /**
    * Runs only after reported has been switched from false to true; subclasses react here to the
    * code and the message.
    */
   public abstract void onFailure(FamilyFailure failure);

   @Override
   public final void showError(final String errorMsg) {
      mainHandler.post(new Runnable() {
         public final void run() {
            FamilyFailureReporter.this.notifyFailureOnce(errorMsg);
         }
      });
   }

   @Override
   public final void onResponseError(String fallbackMessage, BaseResponse t) {
      if (this.reported) {
         return;
      }

      // The flag is set before onFailure runs, so a showError that is handled later is ignored.
      this.reported = true;
      // t is used without a null check, so callers must pass a response.
      String errorCode = t.getErrorCode();
      String msg = t.getMsg();
      // A non-blank server message replaces the fallback message.
      if (msg != null) {
         if (!StringsKt.isBlank(msg)) {
            fallbackMessage = msg;
         }
      }

      this.onFailure(new FamilyFailure(errorCode, fallbackMessage));
   }

   private static final class ConstructorMarker {
      public ConstructorMarker(DefaultConstructorMarker marker) {
         this();
      }

      private ConstructorMarker() {
      }
   }
}
