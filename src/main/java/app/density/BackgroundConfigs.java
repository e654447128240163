/*
 * Stateless singleton that turns a BackgroundType into its BackgroundConfig through the type's own
 * getBackgroundConfig, then answers narrower questions about it: the production board and withdraw
 * card configs, the level config for one tree slot, and whether a layout is complete. Every method
 * repeats the lookup, and nothing is cached here.
 */
package app.density;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class BackgroundConfigs {
    public static final BackgroundConfigs INSTANCE = new BackgroundConfigs();

    private BackgroundConfigs() {
    }

    /**
     * Every other method goes through this lookup, and a null type throws before it runs.
     */
    public final BackgroundConfig getConfig(BackgroundType backgroundType) {
        Intrinsics.checkNotNullParameter(backgroundType, "backgroundType");
        return backgroundType.getBackgroundConfig();
    }

    public final ProductionBoardConfig getProductionBoardConfig(BackgroundType backgroundType) {
        Intrinsics.checkNotNullParameter(backgroundType, "backgroundType");
        return getConfig(backgroundType).getProductionBoardConfig();
    }

    /**
     * Two linear searches. The first finds the first tree slot whose index matches, and the second
     * finds the first level config in that slot with the given level. The result is null if either
     * search comes up empty. With duplicate indices or levels, the earlier list entry wins.
     */
    public final TreeLevelOffsetConfig findLevelOffset(BackgroundType backgroundType, int index, TreeLevel level) {
        Object next;
        Object next2;
        Intrinsics.checkNotNullParameter(backgroundType, "backgroundType");
        Intrinsics.checkNotNullParameter(level, "level");
        Iterator<TreePositionConfig> it = getConfig(backgroundType).getTreeConfigs().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((TreePositionConfig) next).getIndex() == index) {
                break;
            }
        }
        TreePositionConfig treePositionConfig = (TreePositionConfig) next;
        if (treePositionConfig == null) {
            return null;
        }
        Iterator<TreeLevelOffsetConfig> levelIterator = treePositionConfig.getLevelConfigs().iterator();
        while (true) {
            if (!levelIterator.hasNext()) {
                next2 = null;
                break;
            }
            next2 = levelIterator.next();
            if (((TreeLevelOffsetConfig) next2).getLevel() == level) {
                break;
            }
        }
        return (TreeLevelOffsetConfig) next2;
    }

    public final WithdrawCardConfig getWithdrawCardConfig(BackgroundType backgroundType) {
        Intrinsics.checkNotNullParameter(backgroundType, "backgroundType");
        return getConfig(backgroundType).getWithdrawCardConfig();
    }

    public final boolean isLayoutValid(BackgroundType backgroundType) {
        Intrinsics.checkNotNullParameter(backgroundType, "backgroundType");
        BackgroundConfig config = getConfig(backgroundType);
        // A zero image id or any tree count other than nine fails at once, before the per-slot
        // checks run.
        if (config.getBgResId() == 0 || config.getTreeConfigs().size() != 9) {
            return false;
        }
        Iterator<TreePositionConfig> it = config.getTreeConfigs().iterator();
        while (it.hasNext()) {
            // The levels of each slot must form exactly the set of all TreeLevel values. Because a
            // set absorbs repeats, LOCK, LEVEL1, LEVEL1, LEVEL2, LEVEL3, LEVEL4 passes, while a
            // slot lacking LEVEL4 fails.
            Iterable iterable = ((TreePositionConfig) it.next()).getLevelConfigs();
            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator levelIterator = iterable.iterator();
            while (levelIterator.hasNext()) {
                arrayList.add(((TreeLevelOffsetConfig) levelIterator.next()).getLevel());
            }
            if (!Intrinsics.areEqual(CollectionsKt.toSet(arrayList), ArraysKt.toSet(TreeLevel.values()))) {
                return false;
            }
        }
        Iterable treeConfigs = config.getTreeConfigs();
        Collection treeIndices = new ArrayList(CollectionsKt.collectionSizeOrDefault(treeConfigs, 10));
        Iterator treeIterator = treeConfigs.iterator();
        while (treeIterator.hasNext()) {
            treeIndices.add(Integer.valueOf(((TreePositionConfig) treeIterator.next()).getIndex()));
        }
        // The sorted indices must equal 0..8. With nine slots, this means each index from 0 to 8
        // appears once. For example, 8,0,1,2,3,4,5,6,7 passes, but two 3s and no 4 fails.
        return Intrinsics.areEqual(CollectionsKt.sorted(treeIndices), CollectionsKt.toList(new IntRange(0, 8)));
    }
}
