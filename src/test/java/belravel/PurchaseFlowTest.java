package belravel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.basbean.RechargeCreateOrderBean;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The billing status mapping behind jobs 74 and 76 (their screens: WalletActivityTest, VipActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFlowTest {
    private BackendServer server;
    private State.Account account;
    private Activity activity;
    /**
     * Holds one word and a trailing space for each callback that ran, in call order.
     */
    private final StringBuilder calls = new StringBuilder();
    private final PurchaseFlow.PurchaseCallbacks callbacks = new PurchaseFlow.PurchaseCallbacks() {
        @Override public void onStart() { calls.append("start "); }
        @Override public void onError() { calls.append("error "); }
        @Override public void onFailure(String failure) { calls.append("failure "); }
        @Override public void onSuccess() { calls.append("success "); }
        @Override public void onCancel() { calls.append("cancel "); }
    };

    @Before
    public void setUp() throws Exception {
        // A fresh server and signed-in account for each test, so the order below is created for
        // this account.
        server = MoneyFixture.server();
        account = MoneyFixture.signIn(server);
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    }

    @Test
    public void aCanceledPurchaseIsReportedAsCancelOnce() throws Exception {
        BaseRequestBody.StoreEntitlementOrderBody body = new BaseRequestBody.StoreEntitlementOrderBody();
        // Contract 2, GOOGLE_PLAY and pay type 1 are the one combination OrderValidatorTest shows
        // OrderValidator accepting.
        body.contractVersion = 2;
        body.provider = "GOOGLE_PLAY";
        body.payType = 1;
        body.productKind = "PACK";
        body.packId = 7L;
        RechargeCreateOrderBean order = ApiProvider.INSTANCE.getApi().createStoreEntitlementOrder(body).blockingFirst().getData();
        BillingManager manager = BillingManager.from(activity);
        Method start = PurchaseFlow.class.getDeclaredMethod("startPurchaseFlow", Activity.class, BillingManager.class,
                RechargeCreateOrderBean.class, PurchaseFlow.PurchaseCallbacks.class);
        // setAccessible lets reflection call the method whatever its declared access.
        start.setAccessible(true);
        start.invoke(PurchaseFlow.INSTANCE, activity, manager, order, callbacks);
        // Runs the work the flow posted to the main looper before the purchase starts.
        shadowOf(Looper.getMainLooper()).idle();
        manager.startPurchase(activity, order.getProductId(), order.getOrderNo(), SelectionPolicy.EXPLICIT, "buy", null);
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly "cancel " means one callback ran, once. A start, an error or a second cancel
        // would lengthen the string.
        assertEquals("cancel ", calls.toString());
    }
}
