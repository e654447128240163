/*
 * Tests run AltaTorController with a listener that plays the World fragment's host: each round
 * change fetches the land list and feeds a snapshot back through LandHarvestHelper.buildLandState,
 * and each claim command goes to LandHarvestHelper.claimLand. Renders, harvest presentations,
 * error messages and the last refused response collect in fields that helpers and assertions read.
 * Owners and thieves are signed in through SignedIn, rounds ripen by sleeping past a shortened
 * round length, and steals are resolved through WorldStealIntentService and StealResultMapper.
 */
package world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.altator.AltaTorClaimCommand;
import app.altator.AltaTorController;
import app.altator.AltaTorListener;
import app.altator.AltaTorRenderModel;
import app.altator.InMemoryProjectionStore;
import app.altator.MainThreadTicker;
import app.altator.SystemTimeSource;

import backend.LandArea;

import com.jalvivo.uniya.network.base.ApiProvider;
import com.jalvivo.uniya.network.base.BaseHttpObserver;
import com.jalvivo.uniya.network.base.BaseRequestBody;
import com.jalvivo.uniya.network.base.BaseResponse;
import com.jalvivo.uniya.network.base.TestBackend;
import com.jalvivo.uniya.network.basbean.LandSteal;
import com.jalvivo.uniya.network.basbean.UserLandList;
import com.jalvivo.uniya.network.basbean.WorldStealRecommendationPage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Jobs 34 and 35 through the World tab's land round controller and LandHarvestHelper, with the host the
 * World fragment gives them (land list in, claims out), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldFarmTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<AltaTorRenderModel> renders = new ArrayList<>();
    private final List<HarvestPresentation> harvests = new ArrayList<>();
    private final List<String> failures = new ArrayList<>();
    private BaseResponse<?> refusal;
    private AltaTorController controller;
    private LandArea.Lands lands;

    @Before
    public void farm() throws Exception {
        // Every round lasts 1.5 s here; ripen sleeps this plus 100 ms.
        lands = LandArea.of(TestBackend.start().state());
        lands.roundMillis = 1500;
        controller = new AltaTorController(SystemTimeSource.INSTANCE, new AltaTorListener() {
            public void onRoundChanged(long round) {
                // On each round change the land list is fetched and the built state is handed back
                // tagged with that round, using the current time in seconds.
                call(ApiProvider.INSTANCE.getApi().getUserLandList(new BaseRequestBody.LandList()), (UserLandList data) ->
                        controller.applySnapshot(round, LandHarvestHelper.INSTANCE.buildLandState(data, System.currentTimeMillis() / 1000)));
            }

            public void onClaimCommand(AltaTorClaimCommand command) {
                claim(command);
            }
        }, new MainThreadTicker(), new InMemoryProjectionStore(), model -> {
            renders.add((AltaTorRenderModel) model);
            return kotlin.Unit.INSTANCE;
        });
    }

    private void claim(AltaTorClaimCommand command) {
        // Claims use the application context; a harvest's presentation goes to harvests and a
        // failure message to failures.
        LandHarvestHelper.INSTANCE.claimLand(command, controller, () -> context, (plant, presentation) -> {
            harvests.add((HarvestPresentation) presentation);
            return kotlin.Unit.INSTANCE;
        }, message -> {
            failures.add((String) message);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Blocking form: waits until data arrives or any failure is recorded, and returns null in the
     * failure case. Nothing here clears failures, so a message left from earlier ends the wait at
     * once; tests clear the list after an expected refusal.
     */
    private <T> T call(Observable<BaseResponse<T>> request) throws InterruptedException {
        AtomicReference<T> result = new AtomicReference<>();
        call(request, result::set);
        TestBackend.await(() -> result.get() != null || !failures.isEmpty());
        return result.get();
    }

    private <T> void call(Observable<BaseResponse<T>> request, java.util.function.Consumer<T> onData) {
        // Subscribes once and routes three outcomes: data to the consumer, error text to failures,
        // and a refused response to refusal.
        ApiProvider.INSTANCE.subscribeOnce(request, new BaseHttpObserver<T>() {
            @Override
            public void handleData(BaseResponse<T> response) {
                onData.accept(response.getData());
            }

            @Override
            public void showError(String message) {
                failures.add(message);
            }

            @Override
            public void onResponseError(String message, BaseResponse<T> response) {
                refusal = response;
            }
        });
    }

    private AltaTorRenderModel last() {
        return renders.get(renders.size() - 1);
    }

    private long redPacketMoney() throws InterruptedException {
        return call(ApiProvider.INSTANCE.getApi().userInfo()).getCurRedPacket();
    }

    /** Waits out the round and has the controller fetch the ripe lands. */
    private void ripen() throws InterruptedException {
        Thread.sleep(lands.roundMillis + 100);
        // After the round has run out, resubmitClaim prompts a new fetch; the wait lasts until the
        // newest render is matured.
        controller.resubmitClaim();
        TestBackend.await(() -> !renders.isEmpty() && last().isMatured());
    }

    private LandSteal steal(long rewardId) throws Exception {
        // The request's operation id comes from the pending intent the service holds for this
        // reward.
        PendingWorldStealIntent intent = WorldStealIntentService.instance.getIntentOrNull(rewardId);
        BaseRequestBody.LandSteal body = new BaseRequestBody.LandSteal();
        body.rewardId = rewardId;
        body.operationId = intent.getOperationId();
        LandSteal result = call(ApiProvider.INSTANCE.getApi().landSteal(body));
        // as the World tab: a steal counts once its award is taken (StealResultMapper), else the intent stays pending
        if (result == null) {
            // No data means the steal was refused, so the intent is closed as a stable failure.
            WorldStealIntentService.instance.resolveIntent(intent, WorldStealOutcome.STABLE_FAILURE);
        } else if (StealResultMapper.instance.applySteal(new WorldStealSnapshot(new ArrayList<>(), null, null, false), rewardId,
                intent.getOperationId(), result, new java.util.HashSet<>()).getAward() != null) {
            WorldStealIntentService.instance.resolveIntent(intent, WorldStealOutcome.CONFIRMED_SUCCESS);
        }
        return result;
    }

    private long ripeRewardOfAnotherPlayer(boolean butler) throws Exception {
        // The owner signs in first and start opens the owner's round; the optional butler is
        // switched on with the owner's tokens before the lands ripen.
        long owner = SignedIn.newUser().account.userId;
        controller.start();
        TestBackend.await(() -> !renders.isEmpty() && last().getRoundId() > 0);
        if (butler) {
            BaseRequestBody.LandSafe safe = new BaseRequestBody.LandSafe();
            safe.status = 1;
            call(ApiProvider.INSTANCE.getApi().landSafe(safe));
        }
        ripen();
        // The thief signs in only after ripening, so the recommendation lookup and the steals that
        // follow go out as the thief; the field keeps the thief for signing in again later.
        thief = SignedIn.newUser();
        return rewardOf(owner);
    }

    private SignedIn thief;

    /** The recommended ripe land of the owner, as the signed-in player's steal list shows it. */
    private long rewardOf(long owner) throws Exception {
        // Returns the first recommended item owned by owner; if there is none the test fails.
        WorldStealRecommendationPage page = call(ApiProvider.INSTANCE.getApi().worldStealRecommendations(new BaseRequestBody.WorldStealRecommendations()));
        for (com.jalvivo.uniya.network.basbean.WorldStealRecommendationItem item : page.getItems()) {
            if (item.getOwnerUserId() == owner) {
                return item.getRewardId();
            }
        }
        throw new AssertionError("no ripe land of the owner recommended");
    }

    @Test
    public void job34_stealingFromAnotherPlayersRipeLandOnceAndGrabbingItsRedPacket() throws Exception {
        long rewardId = ripeRewardOfAnotherPlayer(false);
        long before = redPacketMoney();

        // a steal takes one asset, a fifth of the crop's red-packet money
        LandSteal first = steal(rewardId);
        assertEquals(10, (int) first.getStealRedPacket());
        assertEquals(0, (int) first.getStealCoin());
        assertEquals(before + 10, redPacketMoney());
        // The same reward stolen a second time gives no data, and the balance stays where the
        // first steal left it.
        assertNull(steal(rewardId));
        // The refusal's message is cleared so later blocking calls wait for their own answers.
        failures.clear();
        assertEquals(before + 10, redPacketMoney());
        assertNull(WorldStealIntentService.instance.replayPendingIntent(intent -> kotlin.Unit.INSTANCE));

        // a second steal, from another player's ripe land, is taken too
        long owner = SignedIn.newUser().account.userId;
        call(ApiProvider.INSTANCE.getApi().getUserLandList(new BaseRequestBody.LandList()));
        Thread.sleep(lands.roundMillis + 100);
        SignedIn.relogin(thief);
        assertEquals(10, (int) steal(rewardOf(owner)).getStealRedPacket());
        assertEquals(before + 20, redPacketMoney());

        SignedIn.newUser();
        BaseRequestBody.RedPacketReceive grab = new BaseRequestBody.RedPacketReceive();
        // A third new user reads the red-packet list and grabs its first claim, worth 10.
        grab.claimId = call(ApiProvider.INSTANCE.getApi().getRedPacketList(new BaseRequestBody.LandFriends())).getClaimsList().get(0).getClaimId();
        assertEquals(10, call(ApiProvider.INSTANCE.getApi().receiveRedPacket(grab)).getAmt());
    }

    /** The butler's seconds left as the World tab's butler dialog gets them (AssetFormatter over the wallet's VIP answer). */
    private int butlerSecondsLeft() throws InterruptedException {
        com.jalvivo.uniya.network.basbean.VipBean vip = call(ApiProvider.INSTANCE.getApi().userInfo()).getVip();
        // The butler counts as on only when familyState is 1.
        return AssetFormatter.INSTANCE.safeRemainingSeconds(vip.getVipLevel(), vip.getFamilyState() == 1, vip.getFamilySafeEndNum(), vip.getFamilySafeNum());
    }

    @Test
    public void job35_aVipHasTheDaysButlerTimeToStartHimAndItRunsOut() throws Exception {
        SignedIn user = SignedIn.newUser();
        // VIP level 1 gives the day's butler time, here 8 × 60 × 60 = 28800 seconds.
        backend.MoneyFixture.setVip(user.account, 1);
        // off, the day's whole time is left: the dialog offers its start button (time up shows none)
        assertEquals(8 * 60 * 60, butlerSecondsLeft());
        // The allowance is cut to 1.5 s and put back in finally, so the short value does not
        // outlive this test.
        long allowance = lands.butlerMillis;
        lands.butlerMillis = 1500;
        try {
            BaseRequestBody.LandSafe safe = new BaseRequestBody.LandSafe();
            safe.status = 1;
            call(ApiProvider.INSTANCE.getApi().landSafe(safe));
            assertTrue(failures.toString(), failures.isEmpty());
            Thread.sleep(1600);
            // spent, he stood down and can't be started again today
            assertEquals(0, butlerSecondsLeft());
            assertEquals(0, call(ApiProvider.INSTANCE.getApi().userInfo()).getVip().getFamilyState());
            call(ApiProvider.INSTANCE.getApi().landSafe(safe));
            // Starting him again is refused, and this message is the first failure recorded.
            assertEquals("the butler's time is up today", failures.get(0));
        } finally {
            lands.butlerMillis = allowance;
        }
    }

    @Test
    public void job35_theButlerGuardsTheLandAgainstSteals() throws Exception {
        long rewardId = ripeRewardOfAnotherPlayer(true);

        assertNull(steal(rewardId));
        assertEquals(failures.toString(), "the butler guards this land", failures.get(0));
        // the refusal names its code as the World tab reads it: the owner-protected message
        WorldStealFailureResult failure = StealResultMapper.instance.toSnapshot((LandSteal) refusal.getData(), refusal.getErrorCode());
        assertEquals(context.getString(com.jalvivo.uniya.R.string.steal_owner_protected),
                StealFailureMessages.instance.message(context, failure.getCode(), failures.get(0)));
    }
}
