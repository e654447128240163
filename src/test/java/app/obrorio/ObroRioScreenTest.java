package app.obrorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import backend.BackendServer;
import backend.MoneyFixture;
import backend.State;

import com.jalvivo.uniya.network.base.API;
import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.basbean.ObroRioDetailBean;
import com.jalvivo.uniya.network.basbean.ObroRioTierBean;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 80 (recharge-reward milestones) on the event's screen, with the calls ObroRioActivity makes (the activity
 * waits in unbuilt/ for WalletActivity, which waits for app.analytics.Analytics).
 */
@RunWith(RobolectricTestRunner.class)
public class ObroRioScreenTest {
    @After
    public void closeScreens() {
        MoneyFixture.close();
    }

    @Test
    public void job80_aReachedTierIsClaimedOnceAndAnUnreachedOneOffersRecharge() throws Exception {
        BackendServer server = MoneyFixture.server();
        server.state().setConfig("recharge-reward-tiers", List.of(Map.of("thresholdDiamond", 100, "rewardCoin", 50)));
        State.Account account = MoneyFixture.signIn(server);
        long coins = MoneyFixture.coins(account);
        API api = ApiProvider.INSTANCE.getApi();
        MutableState<ObroRioDetailBean> detail = SnapshotStateKt.mutableStateOf(api.obroRioDetail().blockingFirst().getData(),
                SnapshotStateKt.structuralEqualityPolicy());
        ComponentActivity screen = MoneyFixture.host((composer, changed) -> {
            ObroRioComposables.renderScreen(detail.getValue(), 60_000L, false, () -> Unit.INSTANCE, () -> Unit.INSTANCE, tier -> {
                api.obroRioClaim(new BaseRequestBody.ObroRioClaimBody(detail.getValue().getActivityId(),
                        ((ObroRioTierBean) tier).getTierNo())).blockingFirst();
                detail.setValue(api.obroRioDetail().blockingFirst().getData());
                return Unit.INSTANCE;
            }, () -> Unit.INSTANCE, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        assertTrue(MoneyFixture.showing(screen, "Recharge").contains("Compose: Recharge"));

        MoneyFixture.paidRecharge(account, 100);
        detail.setValue(api.obroRioDetail().blockingFirst().getData());
        MoneyFixture.showing(screen, "Claim");
        MoneyFixture.click(screen, "Claim");
        assertEquals(coins + 50, MoneyFixture.coins(account));
        assertTrue(MoneyFixture.showing(screen, "Claimed").contains("Compose: Claimed"));
        api.obroRioClaim(new BaseRequestBody.ObroRioClaimBody(1, 1)).blockingFirst();
        assertEquals(coins + 50, MoneyFixture.coins(account));
    }
}
