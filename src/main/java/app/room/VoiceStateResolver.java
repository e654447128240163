/*
 * Decides a user's voice state for the room on screen and which state changes are allowed.
 */
package app.room;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class VoiceStateResolver {
    public static final VoiceStateResolver INSTANCE = new VoiceStateResolver();

    private VoiceStateResolver() {
    }

    public final boolean canTransition(VoiceState current, VoiceState target, boolean hasStream) {
        Intrinsics.checkNotNullParameter(current, "current");
        Intrinsics.checkNotNullParameter(target, "target");
        // Moving to None is allowed from any other state; None to None is refused.
        if (target == VoiceState.None) {
            return current != VoiceState.None;
        }
        // With a stream, any move to Listening or Speaking is allowed, even from None. Without
        // one, the only allowed move is to Listening from a state other than None.
        if (hasStream) {
            return true;
        }
        return current != VoiceState.None && target == VoiceState.Listening;
    }

    // Returns null when the voice room is another room than the one on screen.
    public final VoiceState resolveState(String roomId, String screenRoomNumber, boolean isActiveSpeaker, boolean hasMicEnabled) {
        Intrinsics.checkNotNullParameter(screenRoomNumber, "screenRoomNumber");
        if (roomId == null || StringsKt.isBlank(roomId)) {
            return VoiceState.None;
        }
        if (!Intrinsics.areEqual(StringsKt.trim(roomId).toString(), StringsKt.trim(screenRoomNumber).toString())) {
            return null;
        }
        // Speaking needs both active speaker and mic enabled; either one alone gives Listening.
        return (isActiveSpeaker && hasMicEnabled) ? VoiceState.Speaking : VoiceState.Listening;
    }
}
