/*
 * Tests the repository and store for steal intents under Robolectric. Each one is built over a
 * SharedPendingIntentStore on the application context, so a pending intent outlives the object
 * that began it. A begin, resolve and replay sequence checks that an intent stays until it is
 * settled. The other test checks that intents are split by actor and that bad ids and rewards are
 * refused.
 */
package world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import androidx.test.core.app.ApplicationProvider;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 34 (steal from other players' lands): a steal is sent once per actor and reward, replayed until settled. */
@RunWith(RobolectricTestRunner.class)
public class WorldStealIntentTest {
    /**
     * A one-element array lets the lambda in repository() read whichever actor a test has set
     * last, as when the second test switches to "43".
     */
    private final String[] actor = {"42"};
    private int ids;

    private WorldStealIntentRepository repository() {
        SharedPendingIntentStore prefs = new SharedPendingIntentStore(ApplicationProvider.getApplicationContext());
        // The id supplier bumps the shared counter, so the first id is "steal-operation-0001", the
        // next "steal-operation-0002". Every repository() built in one test shares that count.
        return new WorldStealIntentRepository(new WorldStealIntentStore(prefs, () -> "steal-operation-000" + (++ids)), () -> actor[0]);
    }

    @Test
    public void job34_retriedStealKeepsItsOperationIdUntilSettled() throws Exception {
        WorldStealIntentRepository repo = repository();
        PendingWorldStealIntent first = repo.begin(7L);
        // The fingerprint is the SHA-256 of "world-steal-intent-v1:42:7", 64 hex characters.
        assertEquals(64, first.getFingerprint().length());
        // While the first intent is pending, beginning the same reward again must give back an
        // intent equal to it.
        assertEquals(first, repo.begin(7L));
        // A second reward is refused while the first is pending.
        try {
            repo.begin(8L);
            fail();
        } catch (IllegalStateException expected) {
        }
        // An uncertain answer keeps it for replay, from a fresh repository over the same preferences.
        repo.resolve(first, WorldStealOutcome.UNCERTAIN);
        PendingWorldStealIntent[] replayed = new PendingWorldStealIntent[1];
        // Replaying through a newly built repository shows the uncertain intent was kept in the
        // preferences and not only in memory.
        repository().replayPending(intent -> replayed[0] = (PendingWorldStealIntent) intent);
        assertEquals(first, replayed[0]);

        repo.resolve(first, WorldStealOutcome.CONFIRMED_SUCCESS);
        // After a confirmed success nothing is pending: the callback fails the test if it is
        // reached, and replayPending must return null.
        assertNull(repo.replayPending(intent -> { throw new AssertionError(); }));
        PendingWorldStealIntent next = repo.begin(7L);
        // Once settled, a new begin for the same actor and reward gets a new operation id but the
        // same fingerprint.
        assertNotEquals(first.getOperationId(), next.getOperationId());
        assertEquals(first.getFingerprint(), next.getFingerprint());
    }

    @Test
    public void intentsBelongToTheirActorAndBadIdsAreRefused() throws Exception {
        WorldStealIntentRepository repo = repository();
        PendingWorldStealIntent mine = repo.begin(7L);
        actor[0] = "43";
        PendingWorldStealIntent theirs = repo.begin(7L);
        assertNotEquals(mine.getFingerprint(), theirs.getFingerprint());
        // A second store over the same preferences lists only actor 43's intent for "43", not
        // actor 42's.
        assertEquals(Collections.singletonList(theirs), new WorldStealIntentStore(new SharedPendingIntentStore(ApplicationProvider.getApplicationContext()), () -> "unused-operation-0001").pendingIntents("43"));

        WorldStealIntentStore shortIds = new WorldStealIntentStore(new SharedPendingIntentStore(ApplicationProvider.getApplicationContext()), () -> "short");
        try {
            // A five-character id such as "short" makes begin throw IllegalStateException, while
            // the 20-character ids above pass.
            shortIds.begin("44", 1L);
            fail();
        } catch (IllegalStateException expected) {
        }
        try {
            // A zero reward must throw IllegalArgumentException even with the short-id supplier,
            // so the reward is refused before any id check.
            shortIds.begin("44", 0L);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
