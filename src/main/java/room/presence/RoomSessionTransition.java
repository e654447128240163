/*
 * Immutable result of one reduce step, holding the resulting presence snapshot, the set of effects
 * to carry out, and whether the event was applied. Equality and hashing cover all three, so two
 * transitions match only when state, effects and flag all agree. The facade and
 * TransitionResultMapper pick effects out by type and read the applied flag to decide what to
 * return.
 */
package room.presence;

import java.util.Set;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RoomSessionTransition {
    private final Set effects;
    private final boolean isApplied;
    private final RoomPresenceSnapshot state;

    public RoomSessionTransition(RoomPresenceSnapshot state, Set effects, boolean isApplied) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(effects, "effects");
        this.state = state;
        // The set is stored as passed in, so its iteration order decides which effect callers see
        // as first.
        this.effects = effects;
        this.isApplied = isApplied;
    }

    // Kotlin default-argument constructor: "applied" defaults to true.
    public RoomSessionTransition(RoomPresenceSnapshot state, Set effects, boolean applied, int mask, DefaultConstructorMarker marker) {
        // Mask bit 4 marks the third parameter as omitted.
        this(state, effects, (mask & 4) != 0 ? true : applied);
    }

    public final boolean isApplied() {
        return this.isApplied;
    }

    public final Set getEffects() {
        return this.effects;
    }

    public final RoomPresenceSnapshot getState() {
        return this.state;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomSessionTransition)) {
            return false;
        }
        RoomSessionTransition roomSessionTransition = (RoomSessionTransition) other;
        return Intrinsics.areEqual(this.state, roomSessionTransition.state) && Intrinsics.areEqual(this.effects, roomSessionTransition.effects) && this.isApplied == roomSessionTransition.isApplied;
    }

    public int hashCode() {
        return (((this.state.hashCode() * 31) + this.effects.hashCode()) * 31) + Boolean.hashCode(this.isApplied);
    }

    public String toString() {
        RoomPresenceSnapshot state = this.state;
        Set effects = this.effects;
        boolean applied = this.isApplied;
        return "RoomSessionTransition(state=" + state + ", effects=" + effects + ", applied=" + applied + ")";
    }
}
