/*
 * Maps a level to a tier index, and from that to a wealth or charm icon resource and a capsule
 * colour. Levels of 0 or below get dedicated "none" icons and no colour. The two icon lists and
 * the colour array each hold eight entries, and tierIndex uses the wealth list's size to cap the
 * index.
 */
package ui.badge;

import app.resources.DrawableIds;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Tier icons and capsule colours for wealth and charm levels; one tier per ten levels,
// capped at the last tier.
public final class LevelTiers {

    public static final LevelTiers INSTANCE = new LevelTiers();

    private static final List<Integer> wealthTitles = CollectionsKt.listOf(new Integer[]{ Integer.valueOf(DrawableIds.wealthTier1), Integer.valueOf(DrawableIds.wealthTier2), Integer.valueOf(DrawableIds.wealthTier3), Integer.valueOf(DrawableIds.wealthTier4), Integer.valueOf(DrawableIds.wealthTier5), Integer.valueOf(DrawableIds.wealthTier6), Integer.valueOf(DrawableIds.wealthTier7), Integer.valueOf(DrawableIds.wealthTier8) });

    private static final List<Integer> charmTitles = CollectionsKt.listOf(new Integer[]{ Integer.valueOf(DrawableIds.charmTier1), Integer.valueOf(DrawableIds.charmTier2), Integer.valueOf(DrawableIds.charmTier3), Integer.valueOf(DrawableIds.charmTier4), Integer.valueOf(DrawableIds.charmTier5), Integer.valueOf(DrawableIds.charmTier6), Integer.valueOf(DrawableIds.charmTier7), Integer.valueOf(DrawableIds.charmTier8) });

    private static final long[] tierColors = {0xff187c00L,0xff9414c4L,0xffe08408L,0xffdc2010L,0xffb44ce4L,0xff3074fcL,0xffe84448L,0xff800ce4L};

    private LevelTiers() {
    }

    public final int tierIndex(int level) {
        // Levels up to 10, including negatives, give 0. Above that, (level - 1) / 10 applies: 11
        // and 20 give 1, 21 gives 2, and 71 and 500 both give the cap of 7.
        return level <= 10 ? 0 : Math.min((level - 1) / 10, wealthTitles.size() - 1);
    }

    public final Long colorFor(int level) {
        // A null result tells both badge renderers to hide the capsule.
        return level <= 0 ? null : Long.valueOf(tierColors[tierIndex(level)]);
    }

    public final int charmIconFor(int level) {
        // Level 0 or below uses the separate "none" icon rather than the first tier.
        return level <= 0
                ? DrawableIds.charmTierNone
                : charmTitles.get(tierIndex(level));
    }

    public final List<Integer> getCharmTitles() {
        // Returns the shared list itself, not a copy.
        return charmTitles;
    }

    public final List<Integer> getWealthTitles() {
        return wealthTitles;
    }

    public final int wealthTitleFor(int level) {
        return level <= 0
                ? DrawableIds.wealthTierNone
                : wealthTitles.get(tierIndex(level));
    }
}
