/*
 * Pairs an enabled flag with a click callback for the breakthrough orb; the callback is non-null
 * and both values are fixed after construction.
 */
package app.skill;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SkillBreakthroughOrbAction {
    private final boolean enabled;
    private final Function0 onClick;

    public SkillBreakthroughOrbAction(boolean enabled, Function0 onClick) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.enabled = enabled;
        this.onClick = onClick;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final Function0 getOnClick() {
        return this.onClick;
    }

    /**
     * Equal only when both flags match and the callbacks are equal by their own equals, so two
     * separately created lambdas usually make the actions unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillBreakthroughOrbAction)) {
            return false;
        }
        SkillBreakthroughOrbAction that = (SkillBreakthroughOrbAction) other;
        if (this.enabled != that.enabled) {
            return false;
        }
        return Intrinsics.areEqual(this.onClick, that.onClick);
    }

    /**
     * Combines the flag hash and the callback hash with the usual 31 multiplier, so equal actions
     * get equal hashes.
     */
    public int hashCode() {
        int result = Boolean.hashCode(this.enabled);
        return result * 31 + this.onClick.hashCode();
    }

    public String toString() {
        return "SkillBreakthroughOrbAction(enabled=" + this.enabled + ", onClick=" + this.onClick + ")";
    }
}
