/*
 * Process-wide singleton that fronts a lazily built room presence graph (a manager, a reducer over
 * it and a facade over that) plus a provider transport queue, and keeps a small recovery record
 * tagged with a lease key. Most public methods forward to the facade, the manager or the queue;
 * the take and release-if methods also call releaseLease when the facade reports success, which
 * releases the lease in a lazily built PresenceCoordinator and clears any recovery context,
 * credential or snapshot carrying that lease's key. The coordinator is handed function objects
 * that feed generation checks, snapshots and termination messages back in, while startRecovery
 * registers the callbacks that consume them; a snapshot arriving first is stored and replayed once
 * callbacks for the same key register. Provider tokens map to starters and to lifecycle tokens,
 * and these maps and the recovery fields are read and written only under the INSTANCE monitor,
 * with recovery callbacks invoked after that lock is released.
 */
package room.presence;

import android.os.Handler;
import android.os.Looper;

import com.jalvivo.uniya.network.basbean.RoomPresenceBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PresenceLeaseManager {
    /**
     * At most one snapshot is kept at a time, tagged with the key it arrived for; every read and
     * write of this field and the two below happens under the INSTANCE monitor.
     */
    private static RecoverySnapshot recoverySnapshot;

    /**
     * Callbacks registered by startRecovery for one key; a snapshot or termination message is
     * forwarded only when its lease maps to this same key.
     */
    private static RecoveryContext recoveryContext;

    /**
     * Password stored by startRecovery and handed out by issueSessionToken; releaseLease for its
     * key drops it, and so does a startRecovery when both the current context and this credential
     * belong to other keys.
     */
    private static RecoveryCredential recoveryCredential;

    public static final int MAX_SESSIONS = 8;

    @NotNull
    public static final PresenceLeaseManager INSTANCE = new PresenceLeaseManager();

    @NotNull
    private static final Lazy components = LazyKt.lazy(() -> {
        return createComponents();
    });

    /**
     * Tracks provider transport tokens through join and leave; it is called both inside and
     * outside the INSTANCE lock, depending on the method.
     */
    @NotNull
    private static final ProviderTransportQueue sessionGate = new ProviderTransportQueue();

    @NotNull
    private static final Lazy mainHandler = LazyKt.lazy(() -> {
        return createMainHandler();
    });

    @NotNull
    private static final Lazy lifecycleCoordinator = LazyKt.lazy(() -> {
        return createLifecycleCoordinator();
    });

    @NotNull
    private static final Map starters = new LinkedHashMap();

    @NotNull
    private static final Map lifecycleTokens = new LinkedHashMap();

    /**
     * Only INSTANCE is ever created, so every synchronized method and block in this class shares
     * one monitor.
     */
    private PresenceLeaseManager() {
    }

    private final Components getComponents() {
        return (Components) components.getValue();
    }

    @NotNull
    public final RoomPresenceTransitionToken getSessionToken() {
        // Reads the reducer's current token; the reducer is built over the same manager that
        // getPresenceState reads.
        return getComponents().getReducer().currentToken();
    }

    private final RoomPresenceManager getPresenceCoordinator() {
        return getComponents().getManager();
    }

    @NotNull
    public final RoomPresenceSnapshot getPresenceState() {
        return getPresenceCoordinator().getSnapshot();
    }

    private final RoomPresenceFacade getLifecycleBridge() {
        return getComponents().getFacade();
    }

    private final Handler getMainHandler() {
        return (Handler) mainHandler.getValue();
    }

    private final PresenceCoordinator getLifecycleCoordinator() {
        return (PresenceCoordinator) lifecycleCoordinator.getValue();
    }

    @NotNull
    public final RoomPresenceTransitionToken getLifecycleToken() {
        // Unlike getSessionToken, this reads the token from the manager rather than from the
        // reducer.
        return getPresenceCoordinator().getTransitionToken();
    }

    @NotNull
    public final List detachProvider(@NotNull final RoomProviderTransportToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        synchronized (this) {
            // The map entry is removed under the lock and the facade cancels the switch for the
            // bound lifecycle token; a provider that was never bound skips the cancel.
            final RoomPresenceTransitionToken lifecycleToken = (RoomPresenceTransitionToken) lifecycleTokens.remove(token);
            if (lifecycleToken != null) {
                INSTANCE.getLifecycleBridge().cancelSwitch(lifecycleToken);
            }
        }
        // The leave is completed after the lock is released; the returned list is whatever
        // commands the queue produces for the token.
        return sessionGate.completeLeave(token);
    }

    public final boolean isProviderAttached(@NotNull final RoomProviderTransportToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Asks only the transport queue; lease and presence state are not consulted.
        return sessionGate.isActive(token);
    }

    public final boolean isRoomCollapsed(@NotNull final String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        final RoomPresenceSnapshot snapshot = INSTANCE.getPresenceState();
        // Trims the argument before comparing, so " 12 " matches a snapshot for room "12"; a match
        // also needs a Collapsed owner and a Collapsed or Restoring phase, otherwise the result is
        // false.
        return Intrinsics.areEqual(snapshot.getRoomNumber(), StringsKt.trim(roomNumber).toString())
                && snapshot.getOwner() == ForegroundState.Collapsed
                && SetsKt.setOf(PresencePhase.Collapsed, PresencePhase.Restoring).contains(snapshot.getPhase());
    }

    public final boolean hasAnyProvider() {
        // True whenever the transport queue is not idle, whether or not any lease is held.
        return !sessionGate.isIdle();
    }

    public final boolean isTokenActive(@NotNull final RoomPresenceJoinToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Returns the facade's requestJoin result for the token directly, with no release or
        // recovery cleanup.
        return INSTANCE.getLifecycleBridge().requestJoin(token);
    }

    @Nullable
    public final RoomPresenceLifecycleTransition takeLease(@NotNull final RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        // Only a found transition triggers releaseLease, which releases the lease in the
        // coordinator and clears recovery state keyed by the lease's room and generation; a null
        // lookup leaves all state untouched.
        final RoomPresenceLifecycleTransition transition = INSTANCE.getLifecycleBridge().findLease(lease);
        if (transition != null) {
            INSTANCE.releaseLease(lease);
            return transition;
        }
        return null;
    }

    public final boolean isLeaseValid(@NotNull final RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        // Asks the facade's isLeaseHeld; the separate isLeaseHeld method below asks the manager
        // instead.
        return INSTANCE.getLifecycleBridge().isLeaseHeld(lease);
    }

    public final boolean isTokenPending(@NotNull final RoomPresenceJoinToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Returns the facade's isJoinQueued result for the token.
        return INSTANCE.getLifecycleBridge().isJoinQueued(token);
    }

    public final boolean confirmJoinToken(@NotNull final RoomPresenceJoinToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Returns the facade's confirmJoin result; no local map or recovery state changes here.
        return INSTANCE.getLifecycleBridge().confirmJoin(token);
    }

    public final boolean isTokenAttached(@NotNull final RoomPresenceJoinToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Returns the facade's cancelJoin result; no local map or recovery state changes here.
        return INSTANCE.getLifecycleBridge().cancelJoin(token);
    }

    public final RoomSessionTransition getTokenState(@NotNull final RoomPresenceJoinToken token, int index) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Passes the index through unchecked to the facade's advanceJoin and returns its
        // transition.
        return INSTANCE.getLifecycleBridge().advanceJoin(token, index);
    }

    @NotNull
    public final RoomPresenceJoinToken findSessionToken(@NotNull final String roomNumber, @Nullable final RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        // Opens the room through the facade and keeps only the join effects from the resulting
        // transition, in the order the effects are iterated.
        final Iterable effects = (Iterable) INSTANCE.getLifecycleBridge().openRoom(roomNumber, lease).getEffects();
        ArrayList joinEffects = new ArrayList();
        for (Object effect : effects) {
            if (effect instanceof PresenceEffect.JoinEffect) {
                joinEffects.add(effect);
            }
        }
        // If the transition carries no join effect, CollectionsKt.first throws
        // NoSuchElementException instead of returning null.
        return ((PresenceEffect.JoinEffect) CollectionsKt.first(joinEffects)).getToken();
    }

    @Nullable
    public final RoomPresenceLease acquireLease(@NotNull final RoomPresenceJoinToken token, @NotNull final Function1 heartbeat) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(heartbeat, "heartbeat");
        // The heartbeat callback goes to the facade's probeJoin; a null transition, a null effect
        // set or a set with no grant effect each end in a null result.
        final RoomSessionTransition transition = INSTANCE.getLifecycleBridge().probeJoin(token, heartbeat);
        if (transition != null) {
            final Set effects = transition.getEffects();
            if (effects != null) {
                ArrayList grantEffects = new ArrayList();
                for (Object effect : effects) {
                    if (effect instanceof PresenceEffect.GrantEffect) {
                        grantEffects.add(effect);
                    }
                }
                // Takes the first grant effect the set yields; with several, which one wins
                // depends on the set's iteration order.
                final PresenceEffect.GrantEffect grant = (PresenceEffect.GrantEffect) CollectionsKt.firstOrNull(grantEffects);
                if (grant != null) {
                    return grant.getLease();
                }
            }
        }

        return null;
    }

    public final RoomPresenceLease acquireLease(@NotNull final RoomPresenceTransitionToken token, @NotNull final Function1 heartbeat) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(heartbeat, "heartbeat");
        // Overload for a transition token: the facade's findRetryTarget supplies the lease, and
        // nothing local is released or cleared.
        return INSTANCE.getLifecycleBridge().findRetryTarget(token, heartbeat);
    }

    public final RoomPresenceLease acquireLease(@NotNull final String roomNumber, @NotNull final Function1 heartbeat) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        Intrinsics.checkNotNullParameter(heartbeat, "heartbeat");
        // Overload for a room number: the facade's findCollapsedLease looks up the lease, and the
        // room number is passed untrimmed.
        return INSTANCE.getLifecycleBridge().findCollapsedLease(roomNumber, heartbeat);
    }

    @Nullable
    public final RoomPresenceLifecycleTransition takeRoomLease(@NotNull final String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        // The lease is read from the snapshot before the switch lookup runs, so the one released
        // is whatever the snapshot held beforehand, not one derived from roomNumber.
        final RoomPresenceLease existingLease = INSTANCE.getPresenceState().toLease();
        final RoomPresenceLifecycleTransition transition = INSTANCE.getLifecycleBridge().findSwitchingLease(roomNumber);
        if (transition != null) {
            // When the snapshot held no lease, the transition is still returned, just without
            // releasing anything.
            if (existingLease != null) {
                INSTANCE.releaseLease(existingLease);
            }
            return transition;
        }
        return null;
    }

    @Nullable
    public final RoomPresenceLifecycleTransition takeLeaseForRestore(@NotNull final RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        // Same release-on-success pattern as takeLease, but the facade's findLeaseRecord does the
        // lookup.
        final RoomPresenceLifecycleTransition transition = INSTANCE.getLifecycleBridge().findLeaseRecord(lease);
        if (transition != null) {
            INSTANCE.releaseLease(lease);
            return transition;
        }
        return null;
    }

    // transferState falls back to false when bit 2 of the mask is set.
    public static RoomPresenceLifecycleTransition takeLeaseWithStateDefault(PresenceLeaseManager manager, RoomPresenceLease lease, boolean transferState, int mask, Object marker) {
        // Example: mask 3 gives 3 & 2 = 2, so false is passed whatever transferState was; mask 1
        // gives 0, so transferState passes through unchanged.
        return manager.takeLeaseWithState(lease, (mask & 2) != 0 ? false : transferState);
    }

    @Nullable
    public final RoomPresenceLifecycleTransition takeLeaseWithState(@NotNull final RoomPresenceLease lease, boolean transferState) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        // transferState goes to the facade's findLeaseTransfer; on a found transition the lease is
        // released and its recovery state cleared, otherwise nothing changes.
        final RoomPresenceLifecycleTransition transition = INSTANCE.getLifecycleBridge().findLeaseTransfer(lease, transferState);
        if (transition != null) {
            INSTANCE.releaseLease(lease);
            return transition;
        }
        return null;
    }

    public final boolean hasProvider(@NotNull final RoomProviderTransportToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Answers from the transport queue's pending-leave check for the token.
        return sessionGate.isPendingLeave(token);
    }

    public final boolean hasRoomPresence(@NotNull final String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        // Returns the manager's sendHeartbeat result for the room number, passed untrimmed.
        return INSTANCE.getPresenceCoordinator().sendHeartbeat(roomNumber);
    }

    public final boolean hasRoomLease(@NotNull final String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        // Returns the facade's isRoomOpen result; the room number is passed as given.
        return INSTANCE.getLifecycleBridge().isRoomOpen(roomNumber);
    }

    public final boolean isRoomPending(@NotNull final String roomNumber) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        // Returns the facade's closeRoom result for the room number, passed as given.
        return INSTANCE.getLifecycleBridge().closeRoom(roomNumber);
    }

    public final boolean releaseIfHeld(@NotNull final RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        // Tests with the facade's isMember and releases only on true, returning that same flag to
        // the caller.
        final boolean held = INSTANCE.getLifecycleBridge().isMember(lease);
        if (held) {
            INSTANCE.releaseLease(lease);
        }
        return held;
    }

    public final boolean releaseIfPresent(@NotNull final RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        // Same as releaseIfHeld, but the test is the facade's hasMember.
        final boolean present = INSTANCE.getLifecycleBridge().hasMember(lease);
        if (present) {
            INSTANCE.releaseLease(lease);
        }
        return present;
    }

    public final boolean releaseIfSuspended(@NotNull final RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        // Same as releaseIfHeld, but the test is the facade's hasPresence.
        final boolean suspended = INSTANCE.getLifecycleBridge().hasPresence(lease);
        if (suspended) {
            INSTANCE.releaseLease(lease);
        }
        return suspended;
    }

    public final RoomSessionTransition getSessionState(@NotNull final RoomPresenceTransitionToken token, boolean force) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Forwards force to the facade's requestSwitch and returns its transition without any
        // local cleanup.
        return INSTANCE.getLifecycleBridge().requestSwitch(token, force);
    }

    private static final Handler createMainHandler() {
        // Bound to the main looper, so retries posted through it run on the main thread.
        return new Handler(Looper.getMainLooper());
    }

    private final RecoveryKey toRecoveryKey(RoomPresenceLease lease) {
        // Trims the room number but keeps the generation, so " 101 " at generation 5 and "101" at
        // generation 5 give equal keys, while "101" at generation 6 does not.
        return new RecoveryKey(StringsKt.trim(lease.getRoomNumber()).toString(), lease.getGeneration());
    }

    @NotNull
    public final synchronized String issueSessionToken(@NotNull final RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        // Returns the stored password only when the credential's key equals this lease's key,
        // otherwise an empty string. Example: a credential for ("101", 5) and a lease for " 101"
        // at generation 5 yields the password; the same room at generation 6 yields an empty
        // string.
        RecoveryCredential credential = recoveryCredential;
        String password = null;
        if (credential != null) {
            if (!Intrinsics.areEqual(credential.getKey(), INSTANCE.toRecoveryKey(lease))) {
                credential = null;
            }
            if (credential != null) {
                password = credential.getRoomPassword();
            }
        }
        return password == null ? "" : password;
    }

    private static final PresenceCoordinator createLifecycleCoordinator() {
        // The three function objects route the coordinator's generation check, snapshot delivery
        // and termination back to INSTANCE; the leading 2 is passed through as given.
        return new PresenceCoordinator(
            2,
            new CanApplySessionGenerationFunction(INSTANCE),
            new ApplyRecoverySnapshotFunction(INSTANCE),
            new TerminateRecoverySessionFunction(INSTANCE)
        );
    }

    private static final Components createComponents() {
        // A fresh main-looper handler, distinct from mainHandler, backs the presence manager's
        // scheduled work.
        Handler handler = new Handler(Looper.getMainLooper());
        // The manager receives a scheduler that posts each action on that handler after
        // delayMillis and returns a handle that cancels that one posting.
        RoomPresenceManager presenceCoordinator = new RoomPresenceManager((delayMillis, action) -> schedule(handler, delayMillis, action), null, 2, null);
        // The reducer wraps the manager and the facade wraps the reducer, so all three operate
        // over the same manager instance.
        PresenceReducer roomSessionCoordinator = new PresenceReducer(presenceCoordinator);
        return new Components(presenceCoordinator, roomSessionCoordinator, new RoomPresenceFacade(roomSessionCoordinator));
    }

    // Posts the action on the main thread and hands back a way to cancel it.
    private static final HeartbeatHandle schedule(Handler handler, long delayMillis, Function0 action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Wrapping the action in one Runnable object lets the cancel handle remove exactly that
        // posting and no other.
        Runnable runnable = () -> runScheduled(action);
        handler.postDelayed(runnable, delayMillis);
        // removeCallbacks on a runnable that already ran or was already removed does nothing, so
        // cancelling late has no effect.
        return () -> cancelScheduled(handler, runnable);
    }

    private static final void runScheduled(Function0 action) {
        action.invoke();
    }

    private static final void cancelScheduled(Handler handler, Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    public static final void applyRecoverySnapshot(PresenceLeaseManager manager, RoomPresenceLease lease, RoomPresenceBean presence) {
        // Static entry point for ApplyRecoverySnapshotFunction, which cannot reach the private
        // instance method directly.
        manager.applyRecoverySnapshot(lease, presence);
    }

    public static final void terminateRecoverySession(PresenceLeaseManager manager, RoomPresenceLease lease, String message) {
        // Static entry point for TerminateRecoverySessionFunction, which cannot reach the private
        // instance method directly.
        manager.terminateRecoverySession(lease, message);
    }

    private final void applyRecoverySnapshot(RoomPresenceLease lease, RoomPresenceBean presence) {
        Function1 applySnapshot;
        synchronized (this) {
            // The snapshot is stored even when no context matches, replacing any snapshot for
            // another key, so a later startRecovery for this key can replay it.
            recoverySnapshot = new RecoverySnapshot(INSTANCE.toRecoveryKey(lease), presence);
            RecoveryContext context = recoveryContext;
            applySnapshot = null;
            if (context != null) {
                // Only a context with the same trimmed room and generation receives the data; a
                // context for another lease stays registered but is not called.
                if (!Intrinsics.areEqual(context.getKey(), INSTANCE.toRecoveryKey(lease))) {
                    context = null;
                }
                if (context != null) {
                    applySnapshot = context.getApplySnapshot();
                }
            }
        }

        // The callback runs after the lock is released, so a slow callback does not block other
        // threads waiting on INSTANCE.
        if (applySnapshot != null) {
            applySnapshot.invoke(presence);
        }
    }

    private final void terminateRecoverySession(RoomPresenceLease lease, String message) {
        Function1 terminate;
        synchronized (this) {
            // Unlike the snapshot path, nothing is stored: a message that arrives before
            // startRecovery registers callbacks for its key is not kept.
            RecoveryContext context = recoveryContext;
            terminate = null;
            if (context != null) {
                if (!Intrinsics.areEqual(context.getKey(), INSTANCE.toRecoveryKey(lease))) {
                    context = null;
                }
                if (context != null) {
                    terminate = context.getTerminate();
                }
            }
        }

        // Called outside the lock; no recovery field is cleared here, since releaseLease is what
        // removes them.
        if (terminate != null) {
            terminate.invoke(message);
        }
    }

    /**
     * Runs entirely under the INSTANCE lock, coordinator release included; each recovery field is
     * cleared only if it carries this lease's key, so state tagged for another lease survives.
     */
    private final synchronized void releaseLease(RoomPresenceLease lease) {
        final RecoveryKey key = toRecoveryKey(lease);
        getLifecycleCoordinator().release(lease);
        RecoveryContext context = recoveryContext;
        if (Intrinsics.areEqual(context != null ? context.getKey() : null, key)) {
            recoveryContext = null;
        }

        RecoveryCredential credential = recoveryCredential;
        if (Intrinsics.areEqual(credential != null ? credential.getKey() : null, key)) {
            recoveryCredential = null;
        }

        RecoverySnapshot snapshot = recoverySnapshot;
        if (Intrinsics.areEqual(snapshot != null ? snapshot.getKey() : null, key)) {
            recoverySnapshot = null;
        }
    }

    public final boolean startPresenceJoin(@NotNull final RoomPresenceLease lease, @NotNull final Function2 requestPresenceJoin) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        Intrinsics.checkNotNullParameter(requestPresenceJoin, "requestPresenceJoin");
        // The join token is the stored recovery password for this lease or an empty string,
        // computed before tryJoin runs; retries the coordinator requests are posted to run 1000 ms
        // later on the main thread.
        return getLifecycleCoordinator().tryJoin(lease, issueSessionToken(lease), requestPresenceJoin, (retry) -> {
            return scheduleRetry((Function0) retry);
        });
    }

    // roomPassword falls back to null when bit 2 of the mask is set.
    public static void startRecoveryDefault(PresenceLeaseManager manager, RoomPresenceLease lease, String roomPassword, Function1 applySnapshot, Function1 terminate, int mask, Object marker) {
        manager.startRecovery(lease, (mask & 2) != 0 ? null : roomPassword, applySnapshot, terminate);
    }

    /**
     * Registering for a new key drops any snapshot and any credential for another key. A
     * credential already stored for this key is kept when roomPassword is null. The context is
     * always replaced.
     */
    public final void startRecovery(@NotNull final RoomPresenceLease lease, @Nullable final String roomPassword, @NotNull final Function1 applySnapshot, @NotNull final Function1 terminate) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        Intrinsics.checkNotNullParameter(applySnapshot, "applySnapshot");
        Intrinsics.checkNotNullParameter(terminate, "terminate");
        // The key is computed before taking the lock, as it depends only on the lease.
        final RecoveryKey key = this.toRecoveryKey(lease);
        RecoverySnapshot pending;
        synchronized (this) {
            RecoveryContext context = recoveryContext;
            pending = null;
            // Clearing happens only when the context key changes: registering again for the
            // current context's key keeps any snapshot and credential, even ones tagged for
            // another key.
            if (!Intrinsics.areEqual(context != null ? context.getKey() : null, key)) {
                RecoverySnapshot stale = recoverySnapshot;
                if (!Intrinsics.areEqual(stale != null ? stale.getKey() : null, key)) {
                    recoverySnapshot = null;
                }
                RecoveryCredential credential = recoveryCredential;
                if (!Intrinsics.areEqual(credential != null ? credential.getKey() : null, key)) {
                    recoveryCredential = null;
                }
            }

            recoveryContext = new RecoveryContext(key, applySnapshot, terminate);
            if (roomPassword != null) {
                recoveryCredential = new RecoveryCredential(key, roomPassword);
            }

            // A snapshot reaches this point only if it was stored for this key.
            // A snapshot for another key was cleared above, so nothing is replayed.
            RecoverySnapshot snapshot = recoverySnapshot;
            if (snapshot != null && Intrinsics.areEqual(snapshot.getKey(), key)) {
                pending = snapshot;
            }
        }

        // Replay runs outside the lock, and a stored snapshot whose presence is null is still
        // delivered as null. Example: a snapshot for ("101", 5) arrives first; startRecovery for
        // that lease then finds it and calls applySnapshot at once.
        if (pending != null) {
            applySnapshot.invoke(pending.getPresence());
        }
    }

    private static final Unit scheduleRetry(Function0 retry) {
        Intrinsics.checkNotNullParameter(retry, "retry");
        // Each retry is posted to run 1000 ms later on the main thread; no handle is kept, so once
        // posted it cannot be withdrawn from here.
        INSTANCE.getMainHandler().postDelayed(() -> {
            runRetry(retry);
        }, 1000L);

        return Unit.INSTANCE;
    }

    private static final void runRetry(Function0 retry) {
        retry.invoke();
    }

    public final boolean isLeaseHeld(@NotNull final RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        // Answers from the manager's isLeaseHeld, whereas isLeaseValid asks the facade.
        return getPresenceCoordinator().isLeaseHeld(lease);
    }

    public final boolean canApplySessionGenerationCallback(@NotNull final RoomPresenceLease lease) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        // Reached by the coordinator through CanApplySessionGenerationFunction; it reads the
        // manager's isLeaseActive and touches no recovery state.
        return getPresenceCoordinator().isLeaseActive(lease);
    }

    public final boolean isLifecycleTokenActive(@NotNull final RoomPresenceTransitionToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // True when the manager's matchesSnapshot accepts the token.
        return getPresenceCoordinator().matchesSnapshot(token);
    }

    public final boolean hasJoinToken(@NotNull final RoomPresenceJoinToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Returns the facade's rejectJoin result for the token.
        return getLifecycleBridge().rejectJoin(token);
    }

    public final synchronized void bindLifecycleToken(@NotNull final RoomProviderTransportToken providerToken, @NotNull final RoomPresenceTransitionToken lifecycleToken) {
        Intrinsics.checkNotNullParameter(providerToken, "providerToken");
        Intrinsics.checkNotNullParameter(lifecycleToken, "lifecycleToken");
        // A second bind for the same provider token replaces the first lifecycle token without the
        // facade being told about the replaced one.
        lifecycleTokens.put(providerToken, lifecycleToken);
    }

    public final boolean runMutation(@NotNull final RoomPresenceLease lease, @NotNull final Function0 mutation) {
        Intrinsics.checkNotNullParameter(lease, "lease");
        Intrinsics.checkNotNullParameter(mutation, "mutation");
        // Passes the mutation to the facade's applyMutation and returns its result; no lock is
        // taken here.
        return getLifecycleBridge().applyMutation(lease, mutation);
    }

    @NotNull
    public final synchronized List registerStarter(@NotNull final RoomProviderTransportToken token, @NotNull final Function0 starter) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(starter, "starter");
        // Storing the starter and requesting the join happen under one lock, so unregisterProvider
        // cannot remove the starter between the two steps.
        starters.put(token, starter);
        return sessionGate.requestJoin(token);
    }

    @Nullable
    public final synchronized Function0 removeStarter(@NotNull final RoomProviderTransportToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // Removes and returns the starter, or null when none was registered or it was already
        // taken.
        return (Function0) starters.remove(token);
    }

    @NotNull
    public final synchronized List unregisterProvider(@NotNull final RoomProviderTransportToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // The whole method holds the lock, the queue's requestLeave call included.
        starters.remove(token);
        final RoomProviderTransportLeaveRequest leave = sessionGate.requestLeave(token);
        // Only a canceled queued join or a missing transport drops the lifecycle binding; other
        // dispositions keep it for detachProvider or detachAndRelease to remove later.
        if (leave.getDisposition() == LeaveDisposition.QueuedJoinCanceled || leave.getDisposition() == LeaveDisposition.NoTransport) {
            final RoomPresenceTransitionToken lifecycleToken = (RoomPresenceTransitionToken) lifecycleTokens.remove(token);
            if (lifecycleToken != null) {
                // Unlike detachProvider, which calls cancelSwitch, this path calls the facade's
                // isSwitchPending with the removed token.
                INSTANCE.getLifecycleBridge().isSwitchPending(lifecycleToken);
            }
        }

        return leave.getCommands();
    }

    @NotNull
    public final List releaseProvider(@NotNull final RoomProviderTransportToken token, boolean onLeave) {
        Intrinsics.checkNotNullParameter(token, "token");
        synchronized (this) {
            // The starter is dropped under the lock, but completeJoin runs after that lock is
            // released.
            starters.remove(token);
        }
        final RoomProviderTransportJoinCompletion completion = sessionGate.completeJoin(token, onLeave);
        // Only CanceledWithoutTransport removes the lifecycle binding, and the lock is taken a
        // second time to do it.
        if (completion.getDisposition() == JoinDisposition.CanceledWithoutTransport) {
            synchronized (this) {
                final RoomPresenceTransitionToken lifecycleToken = (RoomPresenceTransitionToken) lifecycleTokens.remove(token);
                if (lifecycleToken != null) {
                    INSTANCE.getLifecycleBridge().isSwitchPending(lifecycleToken);
                }
            }
        }

        return completion.getCommands();
    }

    @NotNull
    public final List detachAndRelease(@NotNull final RoomProviderTransportToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        synchronized (this) {
            // Same as detachProvider except the removed lifecycle token goes to isSwitchPending
            // instead of cancelSwitch.
            final RoomPresenceTransitionToken lifecycleToken = (RoomPresenceTransitionToken) lifecycleTokens.remove(token);
            if (lifecycleToken != null) {
                INSTANCE.getLifecycleBridge().isSwitchPending(lifecycleToken);
            }
        }

        // The leave is completed outside the lock, after the binding is gone.
        return sessionGate.completeLeave(token);
    }

    /**
     * Holds the shared graph: the facade, the manager and the reducer. Equality
     * compares all three fields.
     */
    private static final class Components {
        @NotNull
        private final RoomPresenceManager presenceCoordinator;
        @NotNull
        private final PresenceReducer roomSessionCoordinator;
        @NotNull
        private final RoomPresenceFacade lifecycleBridge;

        public Components(@NotNull final RoomPresenceManager presenceCoordinator, @NotNull final PresenceReducer roomSessionCoordinator, @NotNull final RoomPresenceFacade lifecycleBridge) {
            Intrinsics.checkNotNullParameter(presenceCoordinator, "presenceCoordinator");
            Intrinsics.checkNotNullParameter(roomSessionCoordinator, "roomSessionCoordinator");
            Intrinsics.checkNotNullParameter(lifecycleBridge, "lifecycleBridge");
            this.presenceCoordinator = presenceCoordinator;
            this.roomSessionCoordinator = roomSessionCoordinator;
            this.lifecycleBridge = lifecycleBridge;
        }

        @NotNull
        public final RoomPresenceFacade getFacade() {
            return this.lifecycleBridge;
        }

        @NotNull
        public final RoomPresenceManager getManager() {
            return this.presenceCoordinator;
        }

        @NotNull
        public final PresenceReducer getReducer() {
            return this.roomSessionCoordinator;
        }

        @NotNull
        public String toString() {
            RoomPresenceManager presence = this.presenceCoordinator;
            PresenceReducer session = this.roomSessionCoordinator;
            RoomPresenceFacade bridge = this.lifecycleBridge;
            return "Components(presenceCoordinator=" + presence + ", roomSessionCoordinator=" + session + ", lifecycleBridge=" + bridge + ")";
        }

        @Override
        public int hashCode() {
            // Combines the three field hashes with factor 31, matching the fields that equals
            // compares.
            int result = this.presenceCoordinator.hashCode();
            result = result * 31 + this.roomSessionCoordinator.hashCode();
            result = result * 31 + this.lifecycleBridge.hashCode();
            return result;
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Components)) {
                return false;
            } else {
                final Components that = (Components) other;
                if (!Intrinsics.areEqual(this.presenceCoordinator, that.presenceCoordinator)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.roomSessionCoordinator, that.roomSessionCoordinator)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.lifecycleBridge, that.lifecycleBridge);
                }
            }
        }
    }

    /**
     * Presence data delivered for one key, kept until a newer snapshot, releaseLease for its key,
     * or a startRecovery that moves the context to a key other than this one; presence may be
     * null.
     */
    private static final class RecoverySnapshot {
        @NotNull
        private final RecoveryKey key;
        @Nullable
        private final RoomPresenceBean presence;

        public RecoverySnapshot(@NotNull final RecoveryKey key, @Nullable final RoomPresenceBean presence) {
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
            this.presence = presence;
        }

        @NotNull
        public final RecoveryKey getKey() {
            return this.key;
        }

        @Nullable
        public final RoomPresenceBean getPresence() {
            return this.presence;
        }

        @NotNull
        public String toString() {
            RecoveryKey snapshotKey = this.key;
            RoomPresenceBean value = this.presence;
            return "RecoverySnapshot(key=" + snapshotKey + ", value=" + value + ")";
        }

        @Override
        public int hashCode() {
            int result = this.key.hashCode();
            return result * 31 + (presence == null ? 0 : presence.hashCode());
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RecoverySnapshot)) {
                return false;
            } else {
                final RecoverySnapshot that = (RecoverySnapshot) other;
                if (!Intrinsics.areEqual(this.key, that.key)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.presence, that.presence);
                }
            }
        }
    }

    /**
     * Callbacks for one key: applySnapshot receives presence data and terminate receives the
     * message string, and both are invoked outside the lock.
     */
    private static final class RecoveryContext {
        @NotNull
        private final RecoveryKey key;
        @NotNull
        private final Function1 applySnapshot;
        @NotNull
        private final Function1 terminate;

        public RecoveryContext(@NotNull final RecoveryKey key, @NotNull final Function1 applySnapshot, @NotNull final Function1 terminate) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(applySnapshot, "applySnapshot");
            Intrinsics.checkNotNullParameter(terminate, "terminate");
            this.key = key;
            this.applySnapshot = applySnapshot;
            this.terminate = terminate;
        }

        @NotNull
        public final RecoveryKey getKey() {
            return this.key;
        }

        @NotNull
        public final Function1 getApplySnapshot() {
            return this.applySnapshot;
        }

        @NotNull
        public final Function1 getTerminate() {
            return this.terminate;
        }

        @NotNull
        public String toString() {
            RecoveryKey contextKey = this.key;
            Function1 apply = this.applySnapshot;
            Function1 end = this.terminate;
            return "RecoveryContext(key=" + contextKey + ", applySnapshot=" + apply + ", terminate=" + end + ")";
        }

        @Override
        public int hashCode() {
            int result = this.key.hashCode();
            result = result * 31 + this.applySnapshot.hashCode();
            result = result * 31 + this.terminate.hashCode();
            return result;
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RecoveryContext)) {
                return false;
            } else {
                final RecoveryContext that = (RecoveryContext) other;
                if (!Intrinsics.areEqual(this.key, that.key)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.applySnapshot, that.applySnapshot)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.terminate, that.terminate);
                }
            }
        }
    }

    /**
     * Room password bound to one key; issueSessionToken hands it out only for a lease whose key is
     * equal.
     */
    private static final class RecoveryCredential {
        @NotNull
        private final RecoveryKey key;
        @NotNull
        private final String roomPassword;

        public RecoveryCredential(@NotNull final RecoveryKey key, @NotNull final String roomPassword) {
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(roomPassword, "roomPassword");
            this.key = key;
            this.roomPassword = roomPassword;
        }

        @NotNull
        public final RecoveryKey getKey() {
            return this.key;
        }

        @NotNull
        public final String getRoomPassword() {
            return this.roomPassword;
        }

        @NotNull
        public String toString() {
            RecoveryKey credentialKey = this.key;
            String password = this.roomPassword;
            return "RecoveryCredential(key=" + credentialKey + ", roomPassword=" + password + ")";
        }

        @Override
        public int hashCode() {
            int result = this.key.hashCode();
            return result * 31 + this.roomPassword.hashCode();
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RecoveryCredential)) {
                return false;
            } else {
                final RecoveryCredential that = (RecoveryCredential) other;
                if (!Intrinsics.areEqual(this.key, that.key)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.roomPassword, that.roomPassword);
                }
            }
        }
    }

    /**
     * Identity of a lease for recovery purposes: the trimmed room number plus its generation,
     * compared field by field.
     */
    private static final class RecoveryKey {
        @NotNull
        private final String roomNumber;
        private final long generation;

        public RecoveryKey(@NotNull final String roomNumber, long generation) {
            Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
            this.roomNumber = roomNumber;
            this.generation = generation;
        }

        @NotNull
        public String toString() {
            return "RecoveryKey(roomNumber=" + this.roomNumber + ", generation=" + this.generation + ")";
        }

        @Override
        public int hashCode() {
            int result = this.roomNumber.hashCode();
            // Long.hashCode xors the high and low 32 bits of the generation, so a small generation
            // such as 5 contributes 5.
            return result * 31 + java.lang.Long.hashCode(this.generation);
        }

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable final Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof RecoveryKey)) {
                return false;
            } else {
                final RecoveryKey that = (RecoveryKey) other;
                if (!Intrinsics.areEqual(this.roomNumber, that.roomNumber)) {
                    return false;
                } else {
                    // Generations compare by value, so the same room at generation 5 and at 6
                    // gives distinct keys and recovery data for one is not applied to the other.
                    return this.generation == that.generation;
                }
            }
        }
    }
}
