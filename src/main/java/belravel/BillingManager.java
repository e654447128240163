/*
 * Keeps one process-wide manager that collects RechargeStatus listeners and answers purchase
 * requests without contacting any store. Screens reach it through obtain (or
 * from/getInstance(context)), which creates it lazily from the application context. startPurchase
 * shows the recharge notice and then posts a Canceled status to the listener snapshot on the main
 * looper. Callers must therefore register their listener before calling startPurchase. start,
 * disconnect, checkRequests and reset have empty bodies.
 */
package belravel;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BillingManager {

    private final Context appContext;

    /**
     * Listeners are added and removed through this holder; notifyListener reads its snapshot as a
     * single callback, not as a list.
     */
    private final ListenerHolder listeners = new ListenerHolder();

    /**
     * Bound to the main looper, so the Canceled dispatch runs on the UI thread in a later message
     * rather than inside startPurchase's caller.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Volatile so that the unlocked first read in obtain sees a fully constructed manager
     * published by another thread.
     */
    private static volatile BillingManager instance;

    public static final Companion Companion = new Companion(null);

    public static BillingManager getInstance() {
        return instance;
    }

    public static void setInstance(BillingManager billingManager) {
        instance = billingManager;
    }

    /** Companion.obtain in the static forms the screens call (from, getInstance with a context). */
    public static BillingManager from(Context context) {
        return Companion.obtain(context);
    }

    public static BillingManager getInstance(Context context) {
        return Companion.obtain(context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Double-checked creation: the fast path returns an existing instance without locking. The
         * second read under the lock stops two racing threads from each building and storing a
         * manager. Throws if context is null.
         */
        public final BillingManager obtain(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            BillingManager billingManager = BillingManager.getInstance();
            BillingManager thing = null;
            if (billingManager == null) {
                synchronized (this) {
                    BillingManager billingManager2 = BillingManager.getInstance();
                    if (billingManager2 == null) {
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        BillingManager billingManager3 = new BillingManager(applicationContext, null);
                        BillingManager.setInstance(billingManager3);
                        thing = billingManager3;
                    } else {
                        thing = billingManager2;
                    }
                }
                return thing;
            }
            return billingManager;
        }
    }

    public static final int MAX_CONNECTIONS = 8;

    public BillingManager(Context context, DefaultConstructorMarker defaultConstructorMarker) {
        this(context);
    }

    private BillingManager(Context context) {
        // The application context is taken here as well, so the stored context is never the
        // Activity passed by a caller of the public constructor.
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.appContext = applicationContext;
    }

    /** 注册回调监听器 */
    public final void addListener(Function1<RechargeStatus, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.add$app_develop(listener);
    }

    /** 移除回调监听器 */
    public final void removeListener(Function1<RechargeStatus, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        listeners.remove$app_develop(listener);
    }

    /**
     * 发起支付：显示提示后，在主线程向当前监听器派发 Canceled 状态
     *
     * @param activity Activity上下文
     * @param productId 商品ID
     * @param orderNo 服务端订单号
     * @param selectionPolicy 选择策略
     * @param basePlanId basePlanId
     * @param offerId offerId
     */
    public final void startPurchase(Activity activity, String productId, String orderNo, SelectionPolicy selectionPolicy, String basePlanId, String offerId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(orderNo, "orderNo");
        // The notice is shown first; the Canceled status below is only posted afterwards.
        RechargeNoticeHelper.instance.showNotice(activity);
        BillingManager billingManager = this;

        // Posted rather than called inline. PurchaseFlow registers its one-shot listener just
        // before calling this method, and that listener is invoked only after startPurchase has
        // returned.
        mainHandler.post(() -> {
            notifyListener(billingManager);
        });
    }

    /** No store connection exists to open: purchases only show the agent-recharge notice. */
    public final void start() {
    }

    public final void disconnect() {
    }

    public final void checkRequests(List requests) {
        Intrinsics.checkNotNullParameter(requests, "requests");
    }

    public final void reset() {
    }

    /** 向当前监听器派发 Canceled 状态 */
    private static final void notifyListener(BillingManager manager) {
        // When the snapshot is null, no listener is registered and the Canceled status is simply
        // dropped.
        Function1 obj = (Function1) manager.listeners.snapshot$app_develop();
        if (obj != null) {
            obj.invoke(RechargeStatus.Canceled.instance);
        }
    }
}
