/*
 * One tree slot on a background: its index, functions for the base x and y offsets, and the
 * per-level looks of that slot. BackgroundConfigs finds a slot by index, then a level config
 * inside levelConfigs. isLayoutValid expects nine slots indexed 0 to 8, each covering every
 * TreeLevel. All reference arguments are required.
 */
package app.density;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TreePositionConfig {
    private final Function1 baseOffsetX;
    private final Function1 baseOffsetY;
    /**
     * findLevelOffset matches on this index and takes the first slot with it, so duplicate indices
     * hide the later slots.
     */
    private final int index;
    private final List<TreeLevelOffsetConfig> levelConfigs;

    public TreePositionConfig(int index, Function1 baseOffsetX, Function1 baseOffsetY, List<TreeLevelOffsetConfig> levelConfigs) {
        Intrinsics.checkNotNullParameter(baseOffsetX, "baseOffsetX");
        Intrinsics.checkNotNullParameter(baseOffsetY, "baseOffsetY");
        // A null in any of the three reference arguments throws. The list is stored by reference,
        // not copied.
        Intrinsics.checkNotNullParameter(levelConfigs, "levelConfigs");
        this.index = index;
        this.baseOffsetX = baseOffsetX;
        this.baseOffsetY = baseOffsetY;
        this.levelConfigs = levelConfigs;
    }

    public final Function1 getBaseOffsetX() {
        return this.baseOffsetX;
    }

    public final Function1 getBaseOffsetY() {
        return this.baseOffsetY;
    }

    public final int getIndex() {
        return this.index;
    }

    public final List<TreeLevelOffsetConfig> getLevelConfigs() {
        return this.levelConfigs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TreePositionConfig)) {
            return false;
        }
        TreePositionConfig treePositionConfig = (TreePositionConfig) obj;
        // The list comparison goes element by element in order, so the same level configs in a
        // different order make the slots unequal.
        if (this.index != treePositionConfig.index || !Intrinsics.areEqual(this.baseOffsetX, treePositionConfig.baseOffsetX) || !Intrinsics.areEqual(this.baseOffsetY, treePositionConfig.baseOffsetY) || !Intrinsics.areEqual(this.levelConfigs, treePositionConfig.levelConfigs)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (((((Integer.hashCode(this.index) * 31) + this.baseOffsetX.hashCode()) * 31) + this.baseOffsetY.hashCode()) * 31) + this.levelConfigs.hashCode();
    }

    @Override
    public String toString() {
        return "TreePositionConfig(index=" + this.index + ", baseOffsetX=" + this.baseOffsetX + ", baseOffsetY=" + this.baseOffsetY + ", levelConfigs=" + this.levelConfigs + ")";
    }
}
