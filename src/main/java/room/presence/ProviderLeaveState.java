/*
 * Immutable value that pairs an optional presence transition token with a load phase, with value
 * equality and copy helpers. The token may be null but the phase may not.
 */
package room.presence;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class ProviderLeaveState {
    private final RoomPresenceTransitionToken token;
    private final RoomLoadState phase;

    /**
     * A null token is accepted, but a null phase is rejected by the check before any field is set.
     */
    public ProviderLeaveState(RoomPresenceTransitionToken roomPresenceTransitionToken, RoomLoadState roomLoadState) {
        Intrinsics.checkNotNullParameter(roomLoadState, "phase");
        this.token = roomPresenceTransitionToken;
        this.phase = roomLoadState;
    }

    /**
     * Each mask bit replaces one argument with its default: bit 1 gives a null token and bit 2
     * gives RoomLoadState.None. For example, mask 3 yields (null, None) whatever was passed in.
     */
    public /* synthetic */ ProviderLeaveState(RoomPresenceTransitionToken roomPresenceTransitionToken, RoomLoadState roomLoadState, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : roomPresenceTransitionToken, (i & 2) != 0 ? RoomLoadState.None : roomLoadState);
    }

    public final RoomPresenceTransitionToken getToken() {
        return this.token;
    }

    public final RoomLoadState getPhase() {
        return this.phase;
    }

    public String toString() {
        RoomPresenceTransitionToken roomPresenceTransitionToken = this.token;
        RoomLoadState roomLoadState = this.phase;
        return "ProviderLeaveState(token=" + roomPresenceTransitionToken + ", phase=" + roomLoadState + ")";
    }

    public int hashCode() {
        RoomPresenceTransitionToken roomPresenceTransitionToken = this.token;
        // A null token contributes 0, so (null, None) hashes to the hash of None alone; the result
        // stays consistent with equals.
        return ((roomPresenceTransitionToken == null ? 0 : roomPresenceTransitionToken.hashCode()) * 31) + this.phase.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderLeaveState)) {
            return false;
        }
        ProviderLeaveState providerLeaveState = (ProviderLeaveState) obj;
        // Tokens are compared with null-aware value equality, and the phase is compared by enum
        // identity.
        if (!Intrinsics.areEqual(this.token, providerLeaveState.token)) {
            return false;
        }
        return this.phase == providerLeaveState.phase;
    }

    /**
     * Mask bits choose which fields keep this instance's value: bit 1 keeps the token and bit 2
     * keeps the phase. For example, mask 1 keeps the token and takes the new phase, and mask 3
     * returns an equal copy.
     */
    public static /* synthetic */ ProviderLeaveState copyWithDefaults(ProviderLeaveState providerLeaveState, RoomPresenceTransitionToken roomPresenceTransitionToken, RoomLoadState roomLoadState, int i, Object obj) {
        if ((i & 1) != 0) {
            roomPresenceTransitionToken = providerLeaveState.token;
        }
        if ((i & 2) != 0) {
            roomLoadState = providerLeaveState.phase;
        }
        return providerLeaveState.copy(roomPresenceTransitionToken, roomLoadState);
    }

    public final ProviderLeaveState copy(RoomPresenceTransitionToken roomPresenceTransitionToken, RoomLoadState roomLoadState) {
        Intrinsics.checkNotNullParameter(roomLoadState, "phase");
        return new ProviderLeaveState(roomPresenceTransitionToken, roomLoadState);
    }
}
