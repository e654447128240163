package app.rentabex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import app.nordanix.NordaNixPurchaser;

import backend.BackendServer;
import backend.MoneyFixture;

import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.basbean.NordaNixBean;
import com.jalvivo.uniya.network.basbean.RentaBexBean;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 81 (limited-time offers): the World entry loads the live offers; buying a pack stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RentaBexEntryTest {
    @Test
    public void job81_liveOfferIsShownAndBuyingItsPackShowsTheNoticeWithNoOrder() throws Exception {
        BackendServer server = MoneyFixture.server();
        MoneyFixture.signIn(server);
        long now = System.currentTimeMillis();
        server.state().setConfig("timed-offers", List.of(
                Map.of("activityId", 81, "title", "Weekend", "endsAt", now + 3_600_000L, "packs", List.of(Map.of("packId", 810))),
                Map.of("activityId", 80, "title", "Over", "endsAt", now - 1_000L, "packs", List.of(Map.of("packId", 800)))));
        RentaBexEntry entry = new RentaBexEntry();
        entry.fetchCurrent();
        TestBackend.await(() -> !entry.getOffers().isEmpty());
        assertEquals(1, entry.getOffers().size());
        RentaBexBean offer = entry.findOffer(81);
        NordaNixBean pack = offer.getPacks().get(0);

        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        int sent = server.calls("uniya/recharge/v2/create-entitlement-order");
        NordaNixPurchaser.INSTANCE.purchase(activity, pack, offer.getActivityId(), new NordaNixPurchaser.PurchaseCallbacks() {
            @Override public void onClose() { }
            @Override public void onFinished() { }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(android.R.id.content).findViewWithTag("cn_agent_recharge_notice"));
        assertEquals(sent, server.calls("uniya/recharge/v2/create-entitlement-order"));
    }
}
