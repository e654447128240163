/*
 * Produces crystal counts after a refresh, choosing for each crystal between the balances echoed
 * by a request and the refreshed inventory.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;

public final class SkillRefreshMerger {
    @org.jetbrains.annotations.NotNull()
    public static final SkillRefreshMerger INSTANCE = new SkillRefreshMerger();
    
    private SkillRefreshMerger() {
        super();
    }
    
    /**
     * Prefers the echoed balances when they belong to the current stage and the selected choice,
     * otherwise falls back to the refreshed inventory.
     */
    @org.jetbrains.annotations.NotNull()
    public final SkillCrystalInventory mergeRefreshed(@org.jetbrains.annotations.NotNull()
    SkillCrystalInventory refreshed, @org.jetbrains.annotations.Nullable()
    SkillGrowthBalances echoed, @org.jetbrains.annotations.Nullable()
    java.lang.Integer requestStage, @org.jetbrains.annotations.Nullable()
    SkillUpgradeChoice requestChoice, @org.jetbrains.annotations.Nullable()
    java.lang.Integer currentStage, @org.jetbrains.annotations.NotNull()
    SkillUpgradeChoice selectedChoice) {
        // The echo is dropped when there is no current stage, when requestStage differs from it (a
        // null requestStage against a set stage counts as different), or when requestChoice
        // differs from selectedChoice.
        if (currentStage == null || !Intrinsics.areEqual(requestStage, currentStage)
                || !Intrinsics.areEqual(requestChoice, selectedChoice)) {
            echoed = null;
        }
        java.lang.Integer echoedPrimary;
        int primary;
        if (echoed != null && (echoedPrimary = echoed.getGreenCrystal()) != null) {
            // Each crystal falls back on its own: an echo with green set and purple null takes
            // green from the echo and purple from refreshed. Negative echoed values are raised to
            // 0, so an echoed -3 yields 0 even if refreshed holds 7.
            primary = kotlin.ranges.RangesKt.coerceAtLeast(echoedPrimary.intValue(), 0);
        } else {
            primary = refreshed.getGreenCount();
        }
        java.lang.Integer echoedSecondary;
        int secondary;
        if (echoed != null && (echoedSecondary = echoed.getPurpleCrystal()) != null) {
            secondary = kotlin.ranges.RangesKt.coerceAtLeast(echoedSecondary.intValue(), 0);
        } else {
            secondary = refreshed.getPurpleCount();
        }
        return new SkillCrystalInventory(primary, secondary);
    }
}
