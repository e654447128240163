/*
 * Drives a purchase for a pack or a VIP tier. purchasePack and purchaseVip both go through
 * submitOrder, which shows the notice and calls onStart. Unless the notice helper reports itself
 * enabled, submitOrder then resets the shared BillingManager, builds the order body and posts it
 * to the API. A reply that passes validation leads to startPurchaseFlow, which registers a
 * one-shot listener and then calls BillingManager.startPurchase. Exactly one of onSuccess or
 * onCancel follows from that listener, while request failures end in onError or onFailure.
 */
package belravel;

import android.app.Activity;
import android.os.Build;

import com.jalvivo.uniya.network.basbean.RechargeCreateOrderBean;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class PurchaseFlow {

    public static final PurchaseFlow INSTANCE = new PurchaseFlow();

    private PurchaseFlow() {
    }

    private final void submitOrder(Activity activity, PurchaseCallbacks callbacks, Function1<BaseRequestBody.StoreEntitlementOrderBody, Unit> initializer) {
        RechargeNoticeHelper.instance.showNotice(activity);
        // onStart always fires. When isEnabled is true, submitOrder then returns without invoking
        // any other callback.
        callbacks.onStart();
        if (RechargeNoticeHelper.isEnabled()) {
            return;
        }
        BillingManager manager = BillingManager.Companion.obtain(activity);
        manager.reset();

        BaseRequestBody.StoreEntitlementOrderBody body = new BaseRequestBody.StoreEntitlementOrderBody();
        // These fixed values are the same ones OrderValidator demands of the reply: contract
        // version 2, GOOGLE_PLAY, pay type 1.
        body.contractVersion = 2;
        body.provider = "GOOGLE_PLAY";
        body.payType = 1;
        body.channelId = 2;

        body.deviceId = "android_" + Build.DEVICE;

        // The initializer runs after the defaults, so it could overwrite them. The pack and VIP
        // initializers set only product fields.
        initializer.invoke(body);

        // 服务端是否已返回过错误响应
        final Ref.BooleanRef responded = new Ref.BooleanRef();

        // The flag sits in a Ref so that the anonymous observer can set it. The reply is delivered
        // on the main thread, where the callbacks run.
        ApiProvider.INSTANCE.getApi().createStoreEntitlementOrder(body)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseHttpObserver() {
            @Override
            public void showError(String message) {
                // onFailure receives the message only if onResponseError marked the request as
                // answered before showError; every other failure goes to onError.
                if (responded.element) {
                    callbacks.onFailure(message);
                } else {
                    callbacks.onError();
                }
            }

            @Override
            public void onResponseError(String msg, BaseResponse t) {
                Intrinsics.checkNotNullParameter(t, "t");
                responded.element = true;
            }

            @Override
            public void handleData(BaseResponse t) {
                Intrinsics.checkNotNullParameter(t, "t");
                RechargeCreateOrderBean bean = (RechargeCreateOrderBean) t.getData();
                // The reply must have data, a non-blank productId and fields that pass
                // OrderValidator. For example, a valid order with a blank productId still ends in
                // onError.
                if (bean != null
                    && !StringsKt.isBlank(bean.getProductId())
                    && OrderValidator.INSTANCE.isValidOrder(bean.getContractVersion(), bean.getProvider(), bean.getPayType(), bean.getOrderNo())) {
                    PurchaseFlow.INSTANCE.startPurchaseFlow(activity, manager, bean, callbacks);
                } else {
                    callbacks.onError();
                }
            }
        });
    }

    private final void startPurchaseFlow(Activity activity, BillingManager manager, RechargeCreateOrderBean bean, PurchaseCallbacks callbacks) {
        // The Ref lets the lambda reach itself so that it can unregister after its first event.
        // element is assigned in the same expression that passes the lambda to addListener.
        final Ref.ObjectRef<Function1<RechargeStatus, Unit>> listener = new Ref.ObjectRef<>();
        // 收到一次状态后即移除自身
        manager.addListener(listener.element = (RechargeStatus status) -> {
                Intrinsics.checkNotNullParameter(status, "event");
                // Pending maps to onSuccess and Canceled to onCancel. Any other status throws
                // NoWhenBranchMatchedException before the listener removes itself.
                if (Intrinsics.areEqual(status, RechargeStatus.Pending.instance)) {
                    callbacks.onSuccess();
                } else {
                    if (!Intrinsics.areEqual(status, RechargeStatus.Canceled.instance)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    callbacks.onCancel();
                }
                Function1<RechargeStatus, Unit> valueCallback = listener.element;
                // This guard comes from the Kotlin lateinit pattern; element is always set before
                // addListener, so it is non-null here.
                if (valueCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    valueCallback = null;
                }
                manager.removeListener(valueCallback);
                return Unit.INSTANCE;
            });

        // Passes "buy" as basePlanId with no offer, the same values createRequest uses.
        // BillingManager then posts Canceled, which this listener turns into onCancel.
        manager.startPurchase(activity, bean.getProductId(), bean.getOrderNo(), SelectionPolicy.EXPLICIT, "buy", (String) null);
    }

    public final void purchasePack(Activity activity, final long packId, final Long activityId, PurchaseCallbacks callbacks) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");

        submitOrder(activity, callbacks, (BaseRequestBody.StoreEntitlementOrderBody it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                it.productKind = "PACK";
                // activityId is a boxed Long and may be null, in which case null is stored on the
                // body.
                it.packId = packId;
                it.activityId = activityId;
                return Unit.INSTANCE;
            });
    }

    public final void purchaseVip(Activity activity, final int vipType, PurchaseCallbacks callbacks) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");

        submitOrder(activity, callbacks, (BaseRequestBody.StoreEntitlementOrderBody it) -> {
                Intrinsics.checkNotNullParameter(it, "it");
                it.productKind = "VIP";
                it.vipType = vipType;
                return Unit.INSTANCE;
            });
    }

    public final GoogleProductRequest createRequest(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        // Mask 4 forces offerId to null, while "buy" and EXPLICIT are kept as given.
        return new GoogleProductRequest(productId, "buy", (String) null, SelectionPolicy.EXPLICIT, 4, (DefaultConstructorMarker) null);
    }

    public interface PurchaseCallbacks {
        /** 提交订单前调用 */
        void onStart();

        /** 请求返回的数据不符合规则或者请求本身失败 */
        void onError();

        /** 服务端返回错误响应后请求结束时调用，附带错误信息 */
        void onFailure(String failure);

        void onSuccess();

        void onCancel();

        public static abstract class DefaultCallbacks {
            /**
             * Reports a failure with no message, through the same onFailure path used for server
             * errors.
             */
            public static void onFailureUnknown(PurchaseCallbacks thiz) {
                thiz.onFailure((String) null);
            }
        }
    }

}
