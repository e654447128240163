/*
 * Checks LandHarvestHelper's builders on beans parsed from JSON with Gson, and
 * WorldStealIntentRepository's rule for which steal intents are kept for replay, over a map-backed
 * store.
 */
package world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.altator.HarvestSummary;

import com.google.gson.Gson;
import com.jalvivo.uniya.network.basbean.LandPlant;
import com.jalvivo.uniya.network.basbean.UserLandList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The land and harvest rules jobs 32-34 rest on (LandHarvestHelper, WorldStealIntentService's repository). */
@RunWith(RobolectricTestRunner.class)
public class LandHarvestRulesTest {
    private final Gson gson = new Gson();

    @Test
    public void landStateTakesMillisecondEpochsAsSecondsAndOnlyStatusZeroLandsAsOpen() {
        // Land 1 is open (status 0), land 2 has status 1, and one complete plant sits on land 1
        // with its times in milliseconds.
        UserLandList lands = gson.fromJson("{\"landList\":[{\"landNum\":1,\"status\":0},{\"landNum\":2,\"status\":1}],"
                + "\"landPlantList\":[{\"landNum\":1,\"growBeginDt\":20000000000,\"growEndDt\":20000090000,\"isComplete\":1}]}", UserLandList.class);

        // The second argument is the current time in seconds, as WorldFarmTest passes it; 5 lies
        // far before the plant's times.
        HarvestSummary state = LandHarvestHelper.INSTANCE.buildLandState(lands, 5L);

        // Without a round, the plants give the times and a complete plant marks the lands ripe.
        assertEquals(20000000L, state.getStartedAtSeconds());
        assertEquals(20000090L, state.getExpiresAtSeconds());
        assertTrue(state.isMatured());
        assertTrue(state.getLandStates().get(0).isUnlocked());
        assertTrue(state.getLandStates().get(0).isParticipating());
        // Land 2 with status 1 is locked, and so is the entry at index 2, for which the list has
        // no land at all.
        assertFalse(state.getLandStates().get(1).isUnlocked());
        assertFalse(state.getLandStates().get(2).isUnlocked());
        // A zero epoch gives null rather than a time.
        assertNull(LandHarvestHelper.INSTANCE.normalizeEpoch(0L));
    }

    @Test
    public void harvestCountsOneStealWhenOnlyTheStolenItemsTellOfIt() {
        // stealCount is 0 but 20 coins were stolen, so one steal is counted; 250 red-packet cents
        // show as "+2.50".
        LandPlant plant = gson.fromJson("{\"coinNum\":80,\"stealCoin\":20,\"stealCount\":0,\"redPacketNum\":250}", LandPlant.class);

        HarvestPresentation shown = LandHarvestHelper.INSTANCE.buildHarvestPresentation(null, plant);

        assertEquals(1, shown.getStealCount());
        assertEquals(2, shown.getResourceItems().size());
        assertEquals("+2.50", shown.getResourceItems().get(0).getCount());
    }

    @Test
    public void aHarvestSummaryBuiltWithoutAContextLeavesItsLabelsEmpty() {
        LandPlant plant = gson.fromJson("{\"coinNum\":80,\"greenNum\":3}", LandPlant.class);

        // With a null context the labels resolve to nothing, leaving only the punctuation and the
        // numbers 3 and 80.
        assertEquals(": 3 80.", LandHarvestHelper.INSTANCE.buildHarvestPresentation(null, plant).getMessage());
    }

    @Test
    public void aStealIntentStaysForReplayOnlyWhileItsOutcomeIsUncertain() throws Exception {
        java.util.Map<String, String> saved = new java.util.HashMap<>();
        // A HashMap backs the store, so what begin and resolve write can be read back within the
        // test.
        WorldStealIntentBackend backend = new WorldStealIntentBackend() {
            public String get(String key) { return saved.get(key); }
            public java.util.Map getAll() { return new java.util.HashMap<>(saved); }
            public boolean put(String key, String value) { saved.put(key, value); return true; }
            public void remove(String key) { saved.remove(key); }
        };
        WorldStealIntentRepository repository = new WorldStealIntentRepository(new WorldStealIntentStore(backend, null, 2, null), () -> "7");

        PendingWorldStealIntent intent = repository.begin(42L);
        // An UNCERTAIN outcome keeps the intent, and replay hands back the same operation id.
        repository.resolve(intent, WorldStealOutcome.UNCERTAIN);
        PendingWorldStealIntent replayed = repository.replayPending(it -> kotlin.Unit.INSTANCE);
        assertEquals(intent.getOperationId(), replayed.getOperationId());

        // Once success is confirmed the intent is dropped and nothing is left to replay.
        repository.resolve(intent, WorldStealOutcome.CONFIRMED_SUCCESS);
        assertNull(repository.replayPending(it -> kotlin.Unit.INSTANCE));
    }
}
