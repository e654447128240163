/*
 * Pure decision helpers for room recovery: which recovery step to run given transport and voice
 * state, and whether a presence lease still belongs to the foreground in a given room.
 */
package app.room;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import room.presence.ForegroundState;
import room.presence.RoomPresenceLease;

public final class RecoveryPolicy {
    public static final RecoveryPolicy INSTANCE = new RecoveryPolicy();

    public enum RecoveryAction {
        None,
        RecoverTransport,
        ReactivateVoice
    }

    private RecoveryPolicy() {
    }

    public final RecoveryAction decideRecovery(boolean enabled, boolean transportReady, boolean voiceActive, boolean voiceWanted) {
        if (!enabled) {
            return RecoveryAction.None;
        }
        // Transport is checked first, so it wins over voice: (true, false, false, true) gives
        // RecoverTransport and (true, true, false, true) gives ReactivateVoice.
        return !transportReady ? RecoveryAction.RecoverTransport : (!voiceActive && voiceWanted) ? RecoveryAction.ReactivateVoice : RecoveryAction.None;
    }

    public final boolean isLeaseValid(RoomPresenceLease roomPresenceLease, String roomNumber, Function1 leaseIsCurrent) {
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        Intrinsics.checkNotNullParameter(leaseIsCurrent, "leaseIsCurrent");
        // The room number is trimmed before comparison, and leaseIsCurrent runs only after the
        // null, room and owner checks pass, because && short-circuits.
        return roomPresenceLease != null && Intrinsics.areEqual(roomPresenceLease.getRoomNumber(), StringsKt.trim(roomNumber).toString()) && roomPresenceLease.getOwner() == ForegroundState.Foreground && ((Boolean) leaseIsCurrent.invoke(roomPresenceLease)).booleanValue();
    }
}
