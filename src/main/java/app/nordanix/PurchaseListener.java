/*
 * Translates PurchaseFlow outcomes for one pack into the caller's callbacks and user messages.
 * Each of the cancel, failure, success and error paths first calls onFinished so the caller can
 * clear its busy state, then shows a toast; of these, the failure path is the one that also calls
 * onClose.
 */
package app.nordanix;

import belravel.PurchaseFlow;
import android.app.Activity;
import app.resources.ResourceIds2;
import com.jalvivo.uniya.network.basbean.NordaNixBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PurchaseListener implements PurchaseFlow.PurchaseCallbacks {

    final NordaNixPurchaser.PurchaseCallbacks callbacks;
    final NordaNixBean bean;

    final Activity activity;

    PurchaseListener(NordaNixPurchaser.PurchaseCallbacks callbacks, NordaNixBean bean, Activity activity) {
        this.callbacks = callbacks;
        this.bean = bean;
        this.activity = activity;
    }

    /**
     * A cancelled purchase shows the cancelled text and leaves the popup open for another try.
     */
    @Override
    public void onCancel() {
        callbacks.onFinished();
        NordaNixPurchaser purchaser = NordaNixPurchaser.INSTANCE;
        String string = activity.getString(ResourceIds2.gift_pack_purchase_cancelled);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        NordaNixPurchaser.access$showMessage(purchaser, string);
    }


    @Override
    public void onStart() {
        PurchaseFlow.PurchaseCallbacks.DefaultCallbacks.onFailureUnknown(this);
    }

    /**
     * The flow's own message is shown only when non-blank; the popup is closed afterwards either
     * way.
     */
    @Override
    public void onFailure(String message) {
        callbacks.onFinished();
        if (message != null && !StringsKt.isBlank(message)) {
            NordaNixPurchaser.access$showMessage(NordaNixPurchaser.INSTANCE, message);
        }
        callbacks.onClose();
    }

    @Override
    public void onSuccess() {
        callbacks.onFinished();
        NordaNixPurchaser purchaser = NordaNixPurchaser.INSTANCE;
        String string = activity.getString(ResourceIds2.gift_pack_purchase_succeeded);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        NordaNixPurchaser.access$showMessage(purchaser, string);
    }

    @Override
    public void onError() {
        this.callbacks.onFinished();
        NordaNixPurchaser purchaser = NordaNixPurchaser.INSTANCE;
        String string = this.activity.getString(ResourceIds2.gift_pack_purchase_failed);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        NordaNixPurchaser.access$showMessage(purchaser, string);
    }
}
