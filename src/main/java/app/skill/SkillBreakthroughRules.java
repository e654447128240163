/*
 * Stateless rules for the breakthrough button, held in a single shared INSTANCE: a fixed cooldown
 * check and a mapping from a requested action to the action to perform plus an enabled flag.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;

public final class SkillBreakthroughRules {
    public static final SkillBreakthroughRules INSTANCE = new SkillBreakthroughRules();

    private SkillBreakthroughRules() {
    }

    /**
     * True once at least 400 units of the caller's clock have passed; for example last 1000 and
     * now 1399 gives false, and now 1400 gives true.
     */
    public final boolean isCooldownElapsed(long lastActionAt, long now) {
        return now - lastActionAt >= 400;
    }

    public final Pair resolveAction(SkillUpgradeAction action, boolean breakthroughAvailable, boolean operationBusy) {
        Intrinsics.checkNotNullParameter(action, "action");
        // BREAKTHROUGH maps to UPGRADE and is disabled; any other action keeps its value and is
        // enabled only if a breakthrough is available and no operation is busy.
        switch (action) {
            case BREAKTHROUGH:
                return TuplesKt.to(SkillUpgradeAction.UPGRADE, Boolean.FALSE);
            default:
                return TuplesKt.to(action, Boolean.valueOf(breakthroughAvailable && !operationBusy));
        }
    }
}
