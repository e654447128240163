package app.room;

import Ba.l_2;

import Ca.q_2;

import Ka.r_2;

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
        // Transport recovery takes priority. Voice is reactivated only when transport is ready,
        // voice is wanted, and voice is inactive.
        return !transportReady ? RecoveryAction.RecoverTransport : (!voiceActive && voiceWanted) ? RecoveryAction.ReactivateVoice : RecoveryAction.None;
    }

    public final boolean isLeaseValid(RoomPresenceLease roomPresenceLease, String roomNumber, l_2 leaseIsCurrent) {
        q_2.h(roomNumber, "roomNumber");
        q_2.h(leaseIsCurrent, "leaseIsCurrent");
        // leaseIsCurrent is evaluated last, so it runs only after the room number matches and the
        // owner is Foreground.
        return roomPresenceLease != null && q_2.c(roomPresenceLease.getRoomNumber(), r_2.b1(roomNumber).toString()) && roomPresenceLease.getOwner() == ForegroundState.Foreground && ((Boolean) leaseIsCurrent.invoke(roomPresenceLease)).booleanValue();
    }
}
