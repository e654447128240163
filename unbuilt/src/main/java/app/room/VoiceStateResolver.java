package app.room;

import Ca.q_2;

import Ka.r_2;

public final class VoiceStateResolver {
    public static final VoiceStateResolver INSTANCE = new VoiceStateResolver();

    private VoiceStateResolver() {
    }

    /**
     * Moving to None needs a non-None state. With a stream any other target is allowed; without
     * one, only a move to Listening from a non-None state.
     */
    public final boolean canTransition(VoiceState current, VoiceState target, boolean hasStream) {
        q_2.h(current, "current");
        q_2.h(target, "target");
        if (target == VoiceState.None) {
            return current != VoiceState.None;
        }
        if (hasStream) {
            return true;
        }
        return current != VoiceState.None && target == VoiceState.Listening;
    }

    // Returns null when the voice room is another room than the one on screen.
    public final VoiceState resolveState(String roomId, String screenRoomNumber, boolean isActiveSpeaker, boolean hasMicEnabled) {
        q_2.h(screenRoomNumber, "screenRoomNumber");
        if (roomId == null || r_2.f0(roomId)) {
            return VoiceState.None;
        }
        if (!q_2.c(r_2.b1(roomId).toString(), r_2.b1(screenRoomNumber).toString())) {
            return null;
        }
        // Speaking needs both the active-speaker and the mic flags.
        return (isActiveSpeaker && hasMicEnabled) ? VoiceState.Speaking : VoiceState.Listening;
    }
}
