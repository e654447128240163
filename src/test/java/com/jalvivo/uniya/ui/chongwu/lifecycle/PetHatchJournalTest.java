/*
 * Tests the two local parts of hatching: turning server clock snapshots into a countdown, and the
 * journal of pending pet commands. PetHatchStore takes snapshots together with the local time they
 * arrived, then projects the remaining time at later local times. HatchTimeCalculator covers
 * snapshots that carry only a UTC start and minute counts. PetPendingCommandRepository writes
 * commands into SharedPreferences under a per-scope key prefix and reads them back with planClear,
 * using a clock held in an array so a test can set "now".
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 37 (hatch a pet from an egg): the hatch clock and the pending-command journal. */
@RunWith(RobolectricTestRunner.class)
public class PetHatchJournalTest {
    /**
     * Commands are written under this scope. The scope ("prod", 8) is used below to show that they
     * stay apart.
     */
    private static final PetLifecycleScope SCOPE = new PetLifecycleScope("prod", 7);

    @Test
    public void job37_hatchCountdownRunsFromServerTimeAndAsksForRefreshOnceAtZero() {
        PetHatchStore store = new PetHatchStore();
        // Server says the egg hatches 60 s after its own clock; the device clock plays no part.
        PetHatchClockSnapshot egg = new PetHatchClockSnapshot(5, 3L, 1_000_000L, 1_060_000L, null, 0, 0);
        store.updateFromSnapshots(Collections.singletonList(egg), 10_000L, 999L);
        // Projection at local 10_000, the arrival time, gives the full 60 s. At 50_000, 40 s of
        // local time have passed, so 20 s remain.
        assertEquals(60_000L, store.projectAt(10_000L).get(5).getRemainingMs());
        assertEquals(20_000L, store.projectAt(50_000L).get(5).getRemainingMs());

        // At 70_000 the full 60 s have passed: the remaining time is 0 and the egg waits for the
        // server.
        PetHatchTimeProjection due = store.projectAt(70_000L).get(5);
        assertEquals(0L, due.getRemainingMs());
        assertTrue(due.getWaitingForServer());
        assertTrue(due.getRequestAuthoritativeRefresh());
        // One second later the refresh is no longer requested, so it is asked for once per
        // deadline.
        assertFalse(store.projectAt(71_000L).get(5).getRequestAuthoritativeRefresh());

        // The same deadline seen again keeps the running countdown; a missing egg leaves the store.
        store.updateFromSnapshots(Collections.singletonList(egg), 80_000L, 999L);
        assertFalse(store.projectAt(80_000L).get(5).getRequestAuthoritativeRefresh());
        store.updateFromSnapshots(Collections.emptyList(), 90_000L, 999L);
        assertTrue(store.isEmpty());
    }

    @Test
    public void job37_newRemainingMinutesRestartACountdownWithServerTimeOnly() {
        PetHatchStore store = new PetHatchStore();
        // No end time and no UTC time: the deadline comes from the remaining minutes, 10 and then 4.
        store.updateFromSnapshots(Collections.singletonList(new PetHatchClockSnapshot(5, 3L, 1_000_000L, null, "", 0, 10)), 0L, 999L);
        store.updateFromSnapshots(Collections.singletonList(new PetHatchClockSnapshot(5, 3L, 1_060_000L, null, "", 0, 4)), 60_000L, 999L);
        // The second snapshot's 4 minutes replace the countdown: 240_000 ms remain at 60_000, not
        // the 540_000 left of the first 10 minutes.
        assertEquals(240_000L, store.projectAt(60_000L).get(5).getRemainingMs());
    }

    @Test
    public void legacyHatchTimeAddsStandardMinutesOrSixHours() {
        HatchTimeCalculator calc = HatchTimeCalculator.INSTANCE;
        // Rounded down to a whole second, because the format keeps only seconds, so the parsed UTC
        // time equals start.
        long start = 1_700_000_000_000L - (1_700_000_000_000L % 1000);
        String utc = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US) {{
            setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        }}.format(new java.util.Date(start));
        PetHatchResolvedDeadline tenMinutes = calc.computeHatchDelay(new PetHatchClockSnapshot(1, 1L, null, null, utc, 10, 0), start + 60_000L);
        // A 10-minute delay from the UTC start, read 60 s later, gives 600_000 - 60_000 = 540_000
        // ms, marked as the legacy fallback.
        assertEquals(540_000L, tenMinutes.getRemainingMs());
        assertTrue(tenMinutes.getUsedLegacyFallback());
        // With 0 standard minutes the delay is six hours, 6 × 3_600_000 = 21_600_000 ms.
        assertEquals(21_600_000L, calc.computeHatchDelay(new PetHatchClockSnapshot(1, 1L, null, null, utc, 0, 0), start).getRemainingMs());
        // Unparseable time falls back to the remaining minutes.
        assertEquals(300_000L, calc.computeHatchDelay(new PetHatchClockSnapshot(1, 1L, null, null, "soon", 10, 5), start).getRemainingMs());
    }

    @Test
    public void job37_startHatchCommandIsJournalledAndReplayedInOrder() {
        Context context = ApplicationProvider.getApplicationContext();
        // Held in an array so the clock lambda can read a value the test could change.
        long[] now = {10_000L};
        PetPendingCommandRepository journal = new PetPendingCommandRepository(new SharedPreferencesPendingCommandStore(context), () -> now[0]);
        PetPendingCommand hatch = PetCommandFactoryKt.createCommand(new EggCommand.StartHatch(42, 3L), SCOPE, "op-start-hatch-0001", 2_000L);
        PetPendingCommand create = PetCommandFactoryKt.createCommand(new EggCommand.CreateEgg("Sunny"), SCOPE, "op-create-egg-00001", 1_000L);
        assertEquals(JournalWriteResult.SAVED, journal.writeCommand(hatch));
        assertEquals(JournalWriteResult.SAVED, journal.writeCommand(create));
        // A command with a malformed operation id never reaches storage.
        assertEquals(JournalWriteResult.VALIDATION_INVALID,
                journal.writeCommand(PetCommandFactoryKt.createCommand(new EggCommand.StartHatch(43, 3L), SCOPE, "short", 3_000L)));

        PendingClearPlan plan = journal.planClear(SCOPE);
        // The create command comes first, although it was written second, and it carries the
        // earlier time of 1_000 against 2_000.
        assertEquals(Arrays.asList(create, hatch), ((PendingClearPlan.ReadyClearPlan) plan).getCommands());
        // Another user's scope sees nothing.
        assertTrue(journal.planClear(new PetLifecycleScope("prod", 8)) instanceof PendingClearPlan.EmptyClearPlan);
    }

    @Test
    public void journalDropsExpiredAndDamagedEntries() {
        Context context = ApplicationProvider.getApplicationContext();
        // "Now" is 1_000 plus one day of 86_400_000 ms. The entry made at 1_000 is exactly a day
        // old and kept, while the one at 999 is 1 ms older and expires.
        long[] now = {1_000L + 86_400_000L};
        SharedPreferencesPendingCommandStore prefs = new SharedPreferencesPendingCommandStore(context);
        PetPendingCommandRepository journal = new PetPendingCommandRepository(prefs, () -> now[0]);
        PetPendingCommand kept = PetCommandFactoryKt.createCommand(new EggCommand.StartHatch(1, 0L), SCOPE, "op-kept-000000001", 1_000L);
        journal.writeCommand(kept);
        PetPendingCommand old = PetCommandFactoryKt.createCommand(new EggCommand.StartHatch(2, 0L), SCOPE, "op-old-0000000001", 999L);
        journal.writeCommand(old);
        // The key old was saved under, which the plan reports for clearing.
        String oldKey = PetPendingCommandCodec.INSTANCE.storageKey(SCOPE, old);
        assertEquals(new PendingClearPlan.RefreshRequiredClearPlan("expired", Collections.singleton(oldKey), Collections.singletonList(kept)),
                journal.planClear(SCOPE));

        String damagedKey = PetPendingCommandCodec.INSTANCE.keyPrefix(SCOPE) + "damaged";
        // Stores an unparseable value under this scope's key prefix, so planClear meets a damaged
        // entry.
        prefs.isSameOwner(damagedKey, "{not json");
        PendingClearPlan.RefreshRequiredClearPlan damaged = (PendingClearPlan.RefreshRequiredClearPlan) journal.planClear(SCOPE);
        // The reason changes to the damaged one, the keys to clear now hold both the expired and
        // the damaged entry, and kept is still returned.
        assertEquals(new PendingClearPlan.RefreshRequiredClearPlan("damaged_or_unknown_schema", damaged.getKeysToClear(), Collections.singletonList(kept)), damaged);
        assertEquals(new java.util.HashSet<>(Arrays.asList(oldKey, damagedKey)), damaged.getKeysToClear());
        journal.clearKeys(damaged.getKeysToClear());
        Map<String, String> left = prefs.loadPending(PetPendingCommandCodec.INSTANCE.keyPrefix(SCOPE));
        // After clearing, only kept is left under the scope's prefix.
        assertEquals(1, left.size());
    }
}
