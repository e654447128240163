/*
 * Stateless state machine that takes the current RoomPresenceSnapshot and a PresenceAction, and
 * returns the next snapshot plus the effects the caller must run. reduce trims the event's room
 * number and picks the next state by event type and current phase. When that state differs from
 * the input, it picks effects by event type. Room-bound events act only when the snapshot's room
 * equals the trimmed room number, while Resume adopts the event's room. Generation goes up on
 * Resume from a restartable phase, on Switch and on Terminate.
 */
package room.presence;

import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 前后台和房间在线状态归约器
 */
public final class RoomPresenceReducer {
    /**
     * Stateless singleton; reduce keeps no fields.
     */
    public static final RoomPresenceReducer INSTANCE = new RoomPresenceReducer();

    private RoomPresenceReducer() {
    }

    private final boolean isLive(RoomPresenceSnapshot $this$isLive) {
        // Inactive and Terminating are the non-live phases; every other phase counts as live for
        // Terminate.
        Set release = SetsKt.setOf(new PresencePhase[]{PresencePhase.Inactive, PresencePhase.Terminating});
        return !release.contains($this$isLive.getPhase());
    }

    private final boolean matchesRoomAndPhase(RoomPresenceSnapshot state, String roomNumber, PresencePhase phase) {
        return Intrinsics.areEqual(state.getRoomNumber(), roomNumber) && state.getPhase() == phase;
    }

    public final RoomPresenceOwnershipTransition reduce(RoomPresenceSnapshot state, PresenceAction event) {
        RoomPresenceSnapshot roomPresenceSnapshotCopyWithDefaults;
        Set effectSet;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(event, "event");
        // Trimmed once and used for every room comparison, so " 101" matches a snapshot whose room
        // is "101".
        String rawRoomNumber = StringsKt.trim(event.getRoomNumber()).toString();
        CharSequence $this$isBlank$iv = rawRoomNumber;
        // A blank or whitespace-only room returns the input state with IgnoreEffect and applied
        // false, before any phase check.
        if (StringsKt.isBlank($this$isBlank$iv)) {
            return new RoomPresenceOwnershipTransition(state, SetsKt.setOf(PresenceOwnershipEffect.IgnoreEffect.INSTANCE), false);
        }
        String roomNumber = rawRoomNumber;
        // copy$default 的掩码位表示沿用 state 中对应的字段
        if (event instanceof PresenceAction.Resume) {
            // Resume restarts only from Inactive, Switching or Terminating. For example, ("A",
            // generation 4, Switching) plus Resume for "B" becomes ("B", 5, Foreground,
            // Foreground). From Foreground, Collapsed or Restoring the state stays the same and
            // the event is ignored.
            switch (state.getPhase()) {
                case Inactive:
                case Switching:
                case Terminating:
                    roomPresenceSnapshotCopyWithDefaults = new RoomPresenceSnapshot(roomNumber, 1L + state.getGeneration(), PresencePhase.Foreground, ForegroundState.Foreground);
                    break;
                default:
                    roomPresenceSnapshotCopyWithDefaults = state;
                    break;
            }
        } else if (event instanceof PresenceAction.Collapse) {
            // Collapse needs the same room in Foreground; mask 3 keeps room and generation, so
            // only the phase and foreground state change.
            roomPresenceSnapshotCopyWithDefaults = matchesRoomAndPhase(state, roomNumber, PresencePhase.Foreground) ? RoomPresenceSnapshot.copyWithDefaults(state, null, 0L, PresencePhase.Collapsed, ForegroundState.Collapsed, 3, null) : state;
        } else if (event instanceof PresenceAction.BeginRestore) {
            // Mask 11 also keeps the foreground field, so only the phase becomes Restoring.
            roomPresenceSnapshotCopyWithDefaults = matchesRoomAndPhase(state, roomNumber, PresencePhase.Collapsed) ? RoomPresenceSnapshot.copyWithDefaults(state, null, 0L, PresencePhase.Restoring, null, 11, null) : state;
        } else if (event instanceof PresenceAction.FinishRestore) {
            roomPresenceSnapshotCopyWithDefaults = matchesRoomAndPhase(state, roomNumber, PresencePhase.Restoring) ? RoomPresenceSnapshot.copyWithDefaults(state, null, 0L, PresencePhase.Foreground, ForegroundState.Foreground, 3, null) : state;
        } else if (event instanceof PresenceAction.CancelRestore) {
            // CancelRestore returns to Collapsed with the same generation and an untouched
            // foreground field.
            roomPresenceSnapshotCopyWithDefaults = matchesRoomAndPhase(state, roomNumber, PresencePhase.Restoring) ? RoomPresenceSnapshot.copyWithDefaults(state, null, 0L, PresencePhase.Collapsed, null, 11, null) : state;
        } else if (event instanceof PresenceAction.Switch) {
            // Switch is accepted from Foreground or Collapsed of the same room, not from
            // Restoring; mask 1 keeps only the room, so generation goes up by one and foreground
            // becomes None.
            if (Intrinsics.areEqual(state.getRoomNumber(), roomNumber) && SetsKt.setOf(new PresencePhase[]{PresencePhase.Foreground, PresencePhase.Collapsed}).contains(state.getPhase())) {
                roomPresenceSnapshotCopyWithDefaults = RoomPresenceSnapshot.copyWithDefaults(state, null, state.getGeneration() + 1L, PresencePhase.Switching, ForegroundState.None, 1, null);
            } else {
                roomPresenceSnapshotCopyWithDefaults = state;
            }
        } else {
            if (!(event instanceof PresenceAction.Terminate)) {
                throw new NoWhenBranchMatchedException();
            }
            // Terminate acts only on a live snapshot of the same room; a second Terminate finds
            // Terminating, which is not live, and is ignored.
            roomPresenceSnapshotCopyWithDefaults = (!Intrinsics.areEqual(state.getRoomNumber(), roomNumber) || !isLive(state)) ? state : RoomPresenceSnapshot.copyWithDefaults(state, null, state.getGeneration() + 1L, PresencePhase.Terminating, ForegroundState.None, 1, null);
        }
        RoomPresenceSnapshot nextState = roomPresenceSnapshotCopyWithDefaults;
        // Equality with the input is the only no-op test, so every branch above that kept state
        // ends here with IgnoreEffect.
        if (Intrinsics.areEqual(nextState, state)) {
            return new RoomPresenceOwnershipTransition(state, SetsKt.setOf(PresenceOwnershipEffect.IgnoreEffect.INSTANCE), false);
        }
        if (event instanceof PresenceAction.Resume) {
            // Resume emits only a start, with no stop.
            effectSet = SetsKt.setOf(new PresenceOwnershipEffect.StartHeartbeatEffect(ForegroundState.Foreground));
        } else if (event instanceof PresenceAction.Collapse) {
            PresenceOwnershipEffect.StartHeartbeatEffect startHeartbeatEffectStartHeartbeatEffect = new PresenceOwnershipEffect.StartHeartbeatEffect(ForegroundState.Collapsed);
            // setOf keeps insertion order, so the stop comes before the start when iterated.
            Set<PresenceOwnershipEffect> effectSet2 = SetsKt.setOf(new PresenceOwnershipEffect[]{PresenceOwnershipEffect.StopHeartbeatEffect.INSTANCE, startHeartbeatEffectStartHeartbeatEffect});
            effectSet = effectSet2;
        } else if (event instanceof PresenceAction.FinishRestore) {
            PresenceOwnershipEffect.StartHeartbeatEffect startHeartbeatEffectStartHeartbeatEffect2 = new PresenceOwnershipEffect.StartHeartbeatEffect(ForegroundState.Foreground);
            Set<PresenceOwnershipEffect> effectSet3 = SetsKt.setOf(new PresenceOwnershipEffect[]{PresenceOwnershipEffect.StopHeartbeatEffect.INSTANCE, startHeartbeatEffectStartHeartbeatEffect2});
            effectSet = effectSet3;
        } else if (event instanceof PresenceAction.Switch) {
            Set<PresenceOwnershipEffect> effectSet4 = SetsKt.setOf(new PresenceOwnershipEffect[]{PresenceOwnershipEffect.StopHeartbeatEffect.INSTANCE, PresenceOwnershipEffect.SendPresenceLeaveEffect.INSTANCE});
            effectSet = effectSet4;
        } else if (event instanceof PresenceAction.Terminate) {
            // Within this reducer only Switch enters Switching, and Switch already emitted
            // SendPresenceLeave, so terminating from Switching sends only the stop.
            effectSet = state.getPhase() == PresencePhase.Switching ? SetsKt.setOf(PresenceOwnershipEffect.StopHeartbeatEffect.INSTANCE) : SetsKt.setOf(new PresenceOwnershipEffect[]{PresenceOwnershipEffect.StopHeartbeatEffect.INSTANCE, PresenceOwnershipEffect.SendPresenceLeaveEffect.INSTANCE});
        } else {
            if (!(event instanceof PresenceAction.BeginRestore) && !(event instanceof PresenceAction.CancelRestore)) {
                throw new NoWhenBranchMatchedException();
            }
            // Beginning or cancelling a restore changes the phase but leaves the heartbeat as it
            // is.
            effectSet = SetsKt.emptySet();
        }
        Set effects = effectSet;
        return new RoomPresenceOwnershipTransition(nextState, effects, true);
    }
}
