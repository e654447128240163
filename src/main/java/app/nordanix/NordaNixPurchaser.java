/*
 * Singleton that starts a gift-pack purchase through PurchaseFlow with the pack id and routes the
 * outcome to a PurchaseListener, which shows toast messages and reports back through the
 * two-method PurchaseCallbacks interface.
 */
package app.nordanix;

import belravel.PurchaseFlow;
import android.app.Activity;
import app.update.ToastHelper;
import com.jalvivo.uniya.network.basbean.NordaNixBean;
import kotlin.jvm.internal.Intrinsics;

public final class NordaNixPurchaser {
  public static final NordaNixPurchaser INSTANCE = new NordaNixPurchaser();

  private NordaNixPurchaser() {
  }

  public static final void access$showMessage(NordaNixPurchaser purchaser, String message) {
    purchaser.showMessage(message);
  }

  /**
   * Shows the text as a toast through ToastHelper's default-argument variant.
   */
  private final void showMessage(String message) {
    ToastHelper.showToastText$default(ToastHelper.INSTANCE, message, null, 2, null);
  }

  public final void purchase(Activity activity, NordaNixBean pack, Long referenceId, PurchaseCallbacks callbacks) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(pack, "pack");
    Intrinsics.checkNotNullParameter(callbacks, "callbacks");
    PurchaseFlow.INSTANCE.purchasePack(activity, pack.getPackId(), referenceId, new PurchaseListener(callbacks, pack, activity));
    return;
  }

  /**
   * The listener calls onFinished on cancel, failure, success and error, and onClose on failure
   * alone.
   */
  public static interface PurchaseCallbacks {
    void onClose();

    void onFinished();
  }
}
