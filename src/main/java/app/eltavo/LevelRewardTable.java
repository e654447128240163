/*
 * Supplies the three reward background drawables for a level, plus a separate level-0 default
 * background. forLevel clamps the level into 1..9 and then searches ENTRIES linearly for the
 * matching level. getDefault hands back one shared instance that forLevel itself never returns, so
 * a caller picks one or the other.
 */
package app.eltavo;

import kotlin.ranges.RangesKt;

import app.profile.CpLevelBackgroundConfig;
import profile.CpLevelDefaultBackground;

import app.resources.DrawableRes;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LevelRewardTable {
    /**
     * INSTANCE is created before ENTRIES and DEFAULT are assigned; that order is harmless only
     * while the private constructor reads neither field.
     */
    public static final LevelRewardTable INSTANCE = new LevelRewardTable();
    private static final List<CpLevelBackgroundConfig> ENTRIES = CollectionsKt.listOf(new CpLevelBackgroundConfig[] {
            new CpLevelBackgroundConfig(1, DrawableRes.level_reward_primary_1, DrawableRes.level_reward_secondary_1, DrawableRes.level_reward_tertiary_1),
            new CpLevelBackgroundConfig(2, DrawableRes.level_reward_primary_2, DrawableRes.level_reward_secondary_2, DrawableRes.level_reward_tertiary_2),
            new CpLevelBackgroundConfig(3, DrawableRes.level_reward_primary_3, DrawableRes.level_reward_secondary_3, DrawableRes.level_reward_tertiary_3),
            new CpLevelBackgroundConfig(4, DrawableRes.level_reward_primary_4, DrawableRes.level_reward_secondary_4, DrawableRes.level_reward_tertiary_4),
            new CpLevelBackgroundConfig(5, DrawableRes.level_reward_primary_5, DrawableRes.level_reward_secondary_5, DrawableRes.level_reward_tertiary_5),
            new CpLevelBackgroundConfig(6, DrawableRes.level_reward_primary_6, DrawableRes.level_reward_secondary_6, DrawableRes.level_reward_tertiary_6),
            new CpLevelBackgroundConfig(7, DrawableRes.level_reward_primary_7, DrawableRes.level_reward_secondary_7, DrawableRes.level_reward_tertiary_7),
            new CpLevelBackgroundConfig(8, DrawableRes.level_reward_primary_8, DrawableRes.level_reward_secondary_8, DrawableRes.level_reward_tertiary_8),
            new CpLevelBackgroundConfig(9, DrawableRes.level_reward_primary_9, DrawableRes.level_reward_secondary_9, DrawableRes.level_reward_tertiary_9),
    });
    private static final CpLevelDefaultBackground DEFAULT = new CpLevelDefaultBackground(0, DrawableRes.level_reward_default);
    public static final int $stable;

    static {
        $stable = 8;
    }

    private LevelRewardTable() {
    }


    /**
     * Returns the same DEFAULT object on every call, carrying level 0 and level_reward_default.
     */
    public final CpLevelDefaultBackground getDefault() {
        return DEFAULT;
    }

    // Clamps the level to 1..9; falls back to the last entry if no match is found
    public final CpLevelBackgroundConfig forLevel(int level) {
        // Clamping pulls 0 up to 1 and 42 down to 9. Since ENTRIES holds every level from 1 to 9,
        // the last-entry fallback is reached only if a level is taken out of the list.
        int safeLevel = RangesKt.coerceIn(level, 1, 9);
        CpLevelBackgroundConfig candidate = null;
        for (CpLevelBackgroundConfig entry : ENTRIES) {
            if (entry.getLevel() == safeLevel) {
                candidate = entry;
                break;
            }
        }
        CpLevelBackgroundConfig result = candidate;
        return result == null ? (CpLevelBackgroundConfig) CollectionsKt.last(ENTRIES) : result;
    }
}
