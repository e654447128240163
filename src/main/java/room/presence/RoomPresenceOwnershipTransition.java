/*
 * Result of RoomPresenceReducer.reduce: the state to keep, the effects to carry out, and whether
 * the event changed anything. When applied is false, state is the input state and effects is the
 * single IgnoreEffect. When applied is true, effects may be empty, as for BeginRestore and
 * CancelRestore.
 */
package room.presence;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * 在线状态归属转移结果
 */
public final class RoomPresenceOwnershipTransition {

    private final RoomPresenceSnapshot state;
    /**
     * Raw Set of PresenceOwnershipEffect values; the reducer builds it with setOf, so duplicates
     * collapse.
     */
    private final Set effects;
    /**
     * False for a blank room number, or for an event the current phase or room does not accept.
     */
    private final boolean applied;

    public RoomPresenceOwnershipTransition(RoomPresenceSnapshot state, Set effects, boolean applied) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(effects, "effects");
        this.state = state;
        this.effects = effects;
        this.applied = applied;
    }

    public boolean getApplied() {
        return this.applied;
    }

    public Set getEffects() {
        return this.effects;
    }

    public RoomPresenceSnapshot getState() {
        return this.state;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomPresenceOwnershipTransition)) {
            return false;
        }
        RoomPresenceOwnershipTransition that = (RoomPresenceOwnershipTransition) other;
        if (!Intrinsics.areEqual(this.state, that.state)) {
            return false;
        }
        // Sets compare by contents, so order does not affect equality.
        if (!Intrinsics.areEqual(this.effects, that.effects)) {
            return false;
        }
        return this.applied == that.applied;
    }

    public int hashCode() {
        int result = this.state.hashCode();
        return (((result * 31) + this.effects.hashCode()) * 31) + Boolean.hashCode(this.applied);
    }

    public String toString() {
        RoomPresenceSnapshot roomPresenceSnapshot = this.state;
        Set effectSet = this.effects;
        boolean wasApplied = this.applied;
        StringBuilder result = new StringBuilder().append("RoomPresenceOwnershipTransition(state=").append(roomPresenceSnapshot).append(", effects=").append(effectSet).append(", applied=").append(wasApplied).append(")");
        return result.toString();
    }
}
