/*
 * Result of one lifecycle step: the resulting PetLifecycleState, a set of effects and an applied
 * flag. All three are compared by value, so equal transitions have equal state, the same effects
 * and the same flag.
 */
package com.jalvivo.uniya.ui.chongwu.lifecycle;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class PetLifecycleTransition {
    private final PetLifecycleState state;
    /**
     * Declared as a raw Set, so element types are unchecked and callers must cast what they read.
     */
    private final Set effects;
    /**
     * Has no getter; it only affects equals, hashCode and toString.
     */
    private final boolean applied;

    public PetLifecycleTransition(PetLifecycleState state, Set effects, boolean applied) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(effects, "effects");
        this.state = state;
        this.effects = effects;
        this.applied = applied;
    }

    public final PetLifecycleState getState() {
        return this.state;
    }

    public final Set getEffects() {
        return this.effects;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PetLifecycleTransition)) {
            return false;
        }
        PetLifecycleTransition that = (PetLifecycleTransition) other;
        if (!Intrinsics.areEqual(this.state, that.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effects, that.effects)) {
            return false;
        }
        return this.applied == that.applied;
    }

    public int hashCode() {
        int result = this.state.hashCode();
        result *= 31;
        result += this.effects.hashCode();
        result *= 31;
        result += Boolean.hashCode(this.applied);
        return result;
    }

    public String toString() {
        return "PetLifecycleTransition(state=" + this.state
                + ", effects=" + this.effects
                + ", applied=" + this.applied + ")";
    }
}
