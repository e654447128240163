/*
 * Exercises the room presence rules: one facade wraps a reducer over a single manager, and the
 * manager's timer is replaced by a list of pending ticks that the tests fire by hand. Helper
 * enter() opens a room and turns its join token into a granted lease. The tests then cover
 * heartbeats, superseded tokens, stale callbacks, leaving, minimising and restoring. They also
 * cover join retries and their limits, the heartbeat timeout range, the serialised provider queue,
 * and snapshot revision filtering.
 */
package room.presence;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;

/** The presence/lease rules that entering (job 18), seats (job 19) and leaving or minimising (job 30) rest on. */
public class RoomPresenceRulesTest {
   /**
    * Scheduled ticks wait in this list instead of on a clock; a test runs one by removing it and
    * invoking it.
    */
   private final List<Function0> ticks = new ArrayList<>();
   private final List<RoomPresenceLease> beats = new ArrayList<>();
   /**
    * The fake scheduler ignores the delay and records the tick, and the cancel it returns just
    * removes that tick from the list.
    */
   private final RoomPresenceManager manager = new RoomPresenceManager((delay, tick) -> {
      ticks.add(tick);
      return () -> ticks.remove(tick);
   }, () -> 30_000L);
   /**
    * The facade and the test's direct manager queries share one manager, so they always see the
    * same presence state.
    */
   private final RoomPresenceFacade facade = new RoomPresenceFacade(new PresenceReducer(manager));
   /**
    * Records every lease the heartbeat is called with, so tests can check which leases beat.
    */
   private final Function1 heartbeat = lease -> { beats.add((RoomPresenceLease) lease); return Unit.INSTANCE; };

   private RoomPresenceLease enter(String room) {
      // The join token comes from the first effect of opening the room, which must be a
      // JoinEffect. Any other effect makes the cast throw.
      RoomPresenceJoinToken token = ((PresenceEffect.JoinEffect) facade.openRoom(room, manager.getSnapshot().toLease())
            .getEffects().iterator().next()).getToken();
      // Probing the join with the heartbeat yields a GrantEffect carrying the granted lease.
      return ((PresenceEffect.GrantEffect) facade.probeJoin(token, heartbeat).getEffects().iterator().next()).getLease();
   }

   @Test
   public void job18_enteringGrantsAForegroundLeaseThatHeartbeats() {
      RoomPresenceLease lease = enter(" 102345 ");
      // The room id is trimmed, the first lease gets generation 1, and the owner is Foreground.
      assertEquals(new RoomPresenceLease("102345", 1, ForegroundState.Foreground), lease);
      assertTrue(facade.isLeaseHeld(lease));
      // Fires the heartbeat tick that entering scheduled, taking it off the pending list.
      ticks.remove(0).invoke();
      assertEquals(List.of(lease), beats);
      assertEquals(1, ticks.size()); // rescheduled while the lease is current
   }

   @Test
   public void job18_aSecondJoinTokenReplacesTheFirst() {
      RoomPresenceJoinToken first = ((PresenceEffect.JoinEffect) facade.openRoom("102345", null).getEffects().iterator().next()).getToken();
      // Opening the same room again issues a new token, which supersedes the first one.
      facade.openRoom("102345", null);
      // The superseded token can no longer be probed or confirmed.
      assertNull(facade.probeJoin(first, heartbeat));
      assertFalse(facade.confirmJoin(first));
   }

   @Test
   public void job19_staleLeaseCallbacksAreIgnored() {
      RoomPresenceLease old = enter("102345");
      // Keeps the first room's pending tick so it can be fired after the lease has moved to
      // another room.
      Function0 oldTick = ticks.get(0);
      assertNotNull(facade.findSwitchingLease("102345"));
      RoomPresenceLease now = enter("102346");
      List<String> applied = new ArrayList<>();
      // Each guard routes its mutation through facade.applyMutation with the guard's lease. The
      // result tells whether the mutation ran.
      LeaseMutationFactory guards = new LeaseMutationFactory((lease, mutation) ->
            facade.applyMutation((RoomPresenceLease) lease, (Function0) mutation));
      // The lease of the room that was left is stale, so its mutation is refused and never runs.
      assertFalse(guards.createGuard(LeaseSource.SeatCompletion, old).applyMutation(() -> { applied.add("old"); return Unit.INSTANCE; }));
      assertTrue(guards.createGuard(LeaseSource.SeatCompletion, now).applyMutation(() -> { applied.add("now"); return Unit.INSTANCE; }));
      assertEquals(List.of("now"), applied);
      oldTick.invoke(); // the old room's tick, had it already been posted, does not beat
      assertTrue(beats.isEmpty());
   }

   @Test
   public void job30_leaveSendsOnePresenceLeaveUntilItFails() {
      RoomPresenceLease lease = enter("102345");
      // Leaving with false returns a transition that asks for a presence leave, and the lease
      // stops being held at once.
      RoomPresenceLifecycleTransition leave = facade.findLeaseTransfer(lease, false);
      assertTrue(leave.getSendPresenceLeave());
      assertFalse(facade.isLeaseHeld(lease));
      RoomPresenceTransitionToken token = leave.getToken();
      // The first request for the transition emits one send effect carrying its token.
      assertTrue(facade.requestSwitch(token, false).getEffects().contains(new PresenceEffect.SendEffect(token)));
      assertTrue(facade.requestSwitch(token, true).getEffects().isEmpty()); // in flight
      assertTrue(facade.cancelSwitch(token)); // failed
      // After the failure, a request with false emits nothing, while one with true emits a single
      // effect again.
      assertTrue(facade.requestSwitch(token, false).getEffects().isEmpty());
      assertEquals(1, facade.requestSwitch(token, true).getEffects().size());
      assertTrue(facade.isSwitchPending(token)); // completed
      assertTrue(facade.requestSwitch(token, true).getEffects().isEmpty());
      assertNull(facade.findLeaseTransfer(lease, false)); // a second leave of the same lease does nothing
   }

   @Test
   public void job30_minimisedRoomKeepsItsLeaseAndRestores() {
      RoomPresenceLease lease = enter("102345");
      // Minimising keeps the lease's generation and only switches its owner to Collapsed.
      RoomPresenceLease collapsed = facade.findCollapsedLease("102345", heartbeat);
      assertEquals(ForegroundState.Collapsed, collapsed.getOwner());
      assertEquals(lease.getGeneration(), collapsed.getGeneration());
      assertTrue(facade.closeRoom("102345")); // restore begins
      // Asking for the retry target of the manager's current transition brings back a lease equal
      // to the original foreground one.
      RoomPresenceLease restored = facade.findRetryTarget(manager.getTransitionToken(), heartbeat);
      assertEquals(lease, restored);
      // The collapsed lease differs in owner, so it is no longer the current lease once the room
      // is restored.
      assertFalse(manager.isCurrentLease(collapsed));
   }

   @Test
   public void job18_joinRejectedWith305RetriesUpToEightAttemptsThenTerminates() {
      RoomPresenceLease lease = new RoomPresenceLease("102345", 1, ForegroundState.Foreground);
      List<String> ended = new ArrayList<>();
      int[] requests = {0};
      // The coordinator always treats the lease as current, ignores snapshots, and records each
      // terminal message.
      PresenceCoordinator c = new PresenceCoordinator(PresenceLeaseManager.MAX_SESSIONS, l -> true,
            (l, s) -> Unit.INSTANCE, (l, msg) -> { ended.add((String) msg); return Unit.INSTANCE; });
      assertTrue(c.tryJoin(lease, "pw", (req, done) -> {
         requests[0]++;
         // Every attempt is sent as a session recovery request.
         assertTrue(((RecoveryJoinRequest) req).getSessionRecovery());
         ((Function1) done).invoke(new PresenceJoinResult.FailureResult(305, "busy"));
         return Unit.INSTANCE;
      }, retry -> ((Function0) retry).invoke()));
      // A 305 failure keeps being retried until eight requests have gone out, and then recovery
      // ends with one terminal message.
      assertEquals(8, requests[0]);
      assertEquals(List.of("busy"), ended);
   }

   @Test
   public void job18_otherJoinErrorsEndRecoveryAtOnceAndStaleLeasesSendNothing() {
      RoomPresenceLease lease = new RoomPresenceLease("102345", 1, ForegroundState.Foreground);
      List<Object> seen = new ArrayList<>();
      PresenceCoordinator c = new PresenceCoordinator(8, l -> true, (l, s) -> { seen.add(s); return Unit.INSTANCE; },
            (l, msg) -> { seen.add(msg); return Unit.INSTANCE; });
      // A 403 failure is not retried: the terminal message arrives once and no snapshot is
      // applied.
      c.tryJoin(lease, "", (req, done) -> ((Function1) done).invoke(new PresenceJoinResult.FailureResult(403, "denied")), r -> Unit.INSTANCE);
      assertEquals(List.of("denied"), seen);
      PresenceCoordinator stale = new PresenceCoordinator(8, l -> false, (l, s) -> Unit.INSTANCE, (l, m) -> Unit.INSTANCE);
      // When the lease-check predicate returns false, tryJoin returns false without sending a
      // join.
      assertFalse(stale.tryJoin(lease, "", (req, done) -> { fail("stale lease sent a join"); return Unit.INSTANCE; }, r -> Unit.INSTANCE));
      assertTrue(ErrorClassifier.INSTANCE.isTransientError(100004));
      // 305 is not a transient error; its retries come from the coordinator's rejection handling
      // rather than from this check.
      assertFalse(ErrorClassifier.INSTANCE.isTransientError(305));
   }

   @Test
   public void job18_rejectionCode305MapsToARetryOfThatRoom() {
      RoomPresenceJoinToken token = ((PresenceEffect.JoinEffect) facade.openRoom("102345", null).getEffects().iterator().next()).getToken();
      // The first 305 on a join token maps to a retry of that token's room.
      SessionResult retry = TransitionResultMapper.INSTANCE.mapTransition(305, "busy", facade.advanceJoin(token, 305));
      assertEquals(new SessionResult.RetryResult("102345"), retry);
      // A second 305 on the same token is no longer a retry and is reported as a generic error
      // with its code and message.
      SessionResult again = TransitionResultMapper.INSTANCE.mapTransition(305, "busy", facade.advanceJoin(token, 305));
      assertEquals(new SessionResult.GenericResult(305, "busy"), again);
   }

   @Test
   public void heartbeatTimeoutTakesServerSecondsOnlyWithin15To120() {
      PresenceTimeoutConfig config = PresenceTimeoutConfig.INSTANCE;
      // Seconds from the server are multiplied by 1000 only within 15 to 120 inclusive. Null or
      // anything outside that range falls back to 30 s, so 14 and 121 both give 30_000, while 15
      // gives 15_000.
      assertEquals(30_000L, config.toTimeoutMillis(null));
      assertEquals(30_000L, config.toTimeoutMillis(14));
      assertEquals(15_000L, config.toTimeoutMillis(15));
      assertEquals(120_000L, config.toTimeoutMillis(120));
      assertEquals(30_000L, config.toTimeoutMillis(121));
   }

   @Test
   public void job18_providerJoinsAreSerialisedAndACancelledJoinIsLeftAgain() {
      ProviderTransportQueue q = new ProviderTransportQueue();
      RoomProviderTransportToken a = new RoomProviderTransportToken("102345", 1), b = new RoomProviderTransportToken("102346", 2);
      // With nothing in flight, the first join goes out as a Join command straight away.
      assertEquals(List.of(new ProviderTransportCommand.Join(a)), q.requestJoin(a));
      // A second join while the first is in flight emits nothing yet and makes the first token
      // inactive.
      assertTrue(q.requestJoin(b).isEmpty());
      assertFalse(q.isActive(a)); // superseded while in flight
      // When the superseded join completes, a compensating Leave for it is emitted instead of
      // keeping the join.
      RoomProviderTransportJoinCompletion done = q.completeJoin(a, true);
      assertEquals(JoinDisposition.CanceledWithCompensatingLeave, done.getDisposition());
      assertEquals(List.of(new ProviderTransportCommand.Leave(a)), done.getCommands());
      // Once that leave completes, the queued join for the second room is released.
      assertEquals(List.of(new ProviderTransportCommand.Join(b)), q.completeLeave(a));
      assertTrue(q.isActive(b));
   }

   @Test
   public void job18_presenceSnapshotsKeepTheNewestRevisionOfTheCurrentRoom() {
      // The %d placeholder fills in stateRevision, so the same payload can be given different
      // revisions.
      String json = "{\"publicRoomId\":\"102345\",\"onlineCount\":3,\"voiceStatus\":1,\"ownerOnline\":1,\"voiceSessionEpoch\":7,\"stateRevision\":%d}";
      RoomPresenceParser parser = RoomPresenceParser.INSTANCE;
      // The payload names room 102345 while 102346 is expected, so it is dropped as null.
      assertNull(parser.parseSnapshot(String.format(json, 5), "r1", "102346")); // another room's payload
      // The key " r1 " is trimmed to "r1".
      RoomStateSnapshot rev5 = parser.parseSnapshot(String.format(json, 5), " r1 ", "102345");
      // The snapshot holds the key, then the payload's count, status, owner and epoch fields, and
      // revision 5 last.
      assertEquals(new RoomStateSnapshot("r1", 3, 1, 1, 7, 5), rev5);
      SnapshotCache cache = new SnapshotCache();
      RoomProviderTransportToken gen2 = new RoomProviderTransportToken("r1", 2);
      cache.save(gen2, rev5);
      // Saving revision 4 under the same token does not replace the newer revision 5.
      cache.save(gen2, parser.parseSnapshot(String.format(json, 4), "r1", "102345"));
      assertEquals(rev5, cache.find(gen2));
      SnapshotFilter filter = new SnapshotFilter("r1");
      assertTrue(filter.acceptSnapshot(rev5) instanceof SnapshotDecision.Accepted);
      // Once the filter has accepted revision 5, an older revision 4 is rejected even though its
      // count differs.
      assertEquals(new SnapshotDecision.Rejected(false), filter.acceptSnapshot(new RoomStateSnapshot("r1", 9, 1, 1, 7, 4)));
   }
}
