/*
 * Robolectric tests of AltaTorController against a hand-driven clock: the tests advance elapsedMs
 * and wallSeconds directly, and ShadowLooper.idleMainLooper runs the ticker's pending work. The
 * host listener records every requested round and claim command, and every render model is
 * appended to renders, so last() reads the newest. round() builds one fixed summary with three
 * lands, so each test starts from known stages.
 */
package app.altator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 32 and 33 (world farm rounds; harvest): the land round controller's countdown, stages and claims. */
@RunWith(RobolectricTestRunner.class)
public class LandRoundTest {
    private long elapsedMs = 100_000L;
    /**
     * round() spans 1000 to 1090, and 1090 minus 1040 is the 50 seconds job32 first expects.
     */
    private long wallSeconds = 1040L;
    private final List<Long> landListRequests = new ArrayList<>();
    private final List<AltaTorClaimCommand> claims = new ArrayList<>();
    private final List<AltaTorRenderModel> renders = new ArrayList<>();

    private AltaTorController controller(ProjectionStore store) {
        Clock clock = new Clock() {
            public long elapsedRealtime() { return elapsedMs; }
            public long wallClockSeconds() { return wallSeconds; }
        };
        AltaTorListener host = new AltaTorListener() {
            public void onRoundChanged(long round) { landListRequests.add(round); }
            public void onClaimCommand(AltaTorClaimCommand command) { claims.add(command); }
        };
        // The renderer is a Kotlin function type implemented from Java, so it must return
        // Unit.INSTANCE.
        return new AltaTorController(clock, host, new MainThreadTicker(), store, model -> { renders.add((AltaTorRenderModel) model); return kotlin.Unit.INSTANCE; });
    }

    /**
     * The round id 42 reappears in the claim's idempotency key checked in job33.
     */
    private static HarvestSummary round(boolean matured) {
        // Land 0 locked, land 1 unlocked but empty, land 2 planted.
        return new HarvestSummary(42L, 1000L, 1090L, matured, Arrays.asList(
                new AltaTorLandSnapshot(0, false, false), new AltaTorLandSnapshot(1, true, false), new AltaTorLandSnapshot(2, true, true)), "");
    }

    private AltaTorRenderModel last() {
        return renders.get(renders.size() - 1);
    }

    @Test
    public void job32_roundCountsDownAndLandsGrowInThirds() {
        AltaTorController c = controller(new InMemoryProjectionStore());
        c.start();
        assertEquals(Arrays.asList(1L), landListRequests);
        // start asked for round 1, so only a reply tagged 1 is accepted here.
        assertTrue(c.applySnapshot(1L, round(false)));
        assertEquals(50L, last().getDisplayRemainingSeconds());
        assertEquals(PetGrowthStage.LOCKED, last().getTreeStages().get(0));
        assertEquals(PetGrowthStage.GROWING_EARLY, last().getTreeStages().get(1));
        assertEquals(PetGrowthStage.GROWING_MIDDLE, last().getTreeStages().get(2));
        // A reply to an older request is dropped.
        assertFalse(c.applySnapshot(0L, round(true)));

        // Only elapsed time advances, wallSeconds stays fixed, and the countdown still drops 35
        // seconds, from 50 to 15, while land 2 moves on from middle to late.
        elapsedMs += 35_000L;
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(15L, last().getDisplayRemainingSeconds());
        assertEquals(PetGrowthStage.GROWING_LATE, last().getTreeStages().get(2));

        // At zero the controller waits for the server and asks for a fresh land list.
        elapsedMs += 20_000L;
        // Another 20 seconds takes the 15 left past zero, which triggers the request for round 2.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(last().isAwaitingServerMaturity());
        assertEquals(Arrays.asList(1L, 2L), landListRequests);
        c.stop();
    }

    @Test
    public void job33_harvestIsClaimedOncePerRoundAndOnlyWhenRipe() {
        InMemoryProjectionStore store = new InMemoryProjectionStore();
        AltaTorController c = controller(store);
        c.start();
        c.applySnapshot(1L, round(false));
        // Land 2 is planted but not matured, so the claim is refused.
        assertFalse(c.claimLand(2));

        // After resubmitClaim, a reply tagged 2 is accepted.
        c.resubmitClaim();
        assertTrue(c.applySnapshot(2L, round(true)));
        assertEquals(PetGrowthStage.MATURED, last().getTreeStages().get(2));
        assertFalse(c.claimLand(0));
        // Only the matured planted land can be claimed; with that claim in flight, land 1 is
        // refused too.
        assertTrue(c.claimLand(2));
        assertEquals("android-world-round-42", claims.get(0).getIdempotencyKey());
        assertTrue(last().isClaimInFlight());
        assertFalse(c.claimLand(1));
        // A failed result for the same key clears the in-flight flag.
        c.onClaimResult("android-world-round-42", false);
        assertFalse(last().isClaimInFlight());
        c.stop();

        // A new controller over the same store restores the round without asking again.
        renders.clear();
        // renders was cleared, so last() can only be a model the new controller rendered from the
        // store while being built.
        controller(store);
        assertTrue(last().isMatured());
    }
}
