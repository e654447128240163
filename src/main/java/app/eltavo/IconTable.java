/*
 * Maps a player level to the drawable id of its level icon through one shared, stateless INSTANCE.
 * ENTRIES lists levels 1 to 9 once each, and getValue scans it in order, so each lookup is a
 * linear search that returns the first entry whose level equals the capped level.
 */
package app.eltavo;

import kotlin.ranges.RangesKt;

import profile.LevelIconEntry;

import app.resources.DrawableRes;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IconTable {
    private static final List<LevelIconEntry> ENTRIES = CollectionsKt.listOf(new LevelIconEntry[] {
            new LevelIconEntry(1, DrawableRes.level_icon_1),
            new LevelIconEntry(2, DrawableRes.level_icon_2),
            new LevelIconEntry(3, DrawableRes.level_icon_3),
            new LevelIconEntry(4, DrawableRes.level_icon_4),
            new LevelIconEntry(5, DrawableRes.level_icon_5),
            new LevelIconEntry(6, DrawableRes.level_icon_6),
            new LevelIconEntry(7, DrawableRes.level_icon_7),
            new LevelIconEntry(8, DrawableRes.level_icon_8),
            new LevelIconEntry(9, DrawableRes.level_icon_9),
    });
    public static final IconTable INSTANCE = new IconTable();
    public static final int $stable;

    static {
        $stable = 8;
    }

    private IconTable() {
    }

    // Caps the level at 9; returns the default icon if no entry matches
    public final int getValue(int level) {
        // Only the top is capped: 15 becomes 9 and gives level_icon_9, but 0 or -3 pass through
        // unchanged, find no entry and fall to level_icon_default.
        int safeLevel = RangesKt.coerceAtMost(level, 9);
        LevelIconEntry candidate = null;
        for (LevelIconEntry entry : ENTRIES) {
            if (entry.getLevel() == safeLevel) {
                candidate = entry;
                break;
            }
        }
        LevelIconEntry match = candidate;
        return match == null ? DrawableRes.level_icon_default : match.getIconRes();
    }
}
