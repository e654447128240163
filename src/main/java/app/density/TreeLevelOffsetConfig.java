/*
 * Describes how one tree slot looks at one TreeLevel: an optional tree image id, an optional svga
 * resource id, and functions giving the x offset, the y offset and a size ratio.
 * BackgroundConfigs.findLevelOffset picks an instance by its level within a TreePositionConfig.
 * The level and the three functions are required. The default-arguments constructor can fill in a
 * null svga id and a size ratio that returns its Dp argument unchanged.
 */
package app.density;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.Dp;

public final class TreeLevelOffsetConfig {
    /**
     * This is the key that findLevelOffset matches, and isLayoutValid checks that each slot covers
     * every value of it.
     */
    private final TreeLevel level;
    private final Function1 offsetX;
    private final Function1 offsetY;
    private final Function1 sizeRatio;
    /**
     * This is nullable, and hashCode and equals treat null as an ordinary value that hashes to 0.
     */
    private final Integer svgaResId;
    private final Integer treeResId;

    public TreeLevelOffsetConfig(TreeLevel level, Integer treeResId, Integer svgaResId, Function1 offsetX, Function1 offsetY, Function1 sizeRatio) {
        Intrinsics.checkNotNullParameter(level, "level");
        Intrinsics.checkNotNullParameter(offsetX, "offsetX");
        Intrinsics.checkNotNullParameter(offsetY, "offsetY");
        Intrinsics.checkNotNullParameter(sizeRatio, "sizeRatio");
        this.level = level;
        this.treeResId = treeResId;
        this.svgaResId = svgaResId;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.sizeRatio = sizeRatio;
    }

    // the default size ratio hands back its argument unchanged
    private static final Dp defaultSizeRatio(Dp dp) {
        return dp;
    }

    public final TreeLevel getLevel() {
        return this.level;
    }

    public final Function1 getOffsetX() {
        return this.offsetX;
    }

    public final Function1 getOffsetY() {
        return this.offsetY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TreeLevelOffsetConfig)) {
            return false;
        }
        TreeLevelOffsetConfig treeLevelOffsetConfig = (TreeLevelOffsetConfig) obj;
        // Level is compared with != because each enum constant is a single instance. The rest go
        // through areEqual, so two null resource ids match.
        if (this.level != treeLevelOffsetConfig.level || !Intrinsics.areEqual(this.treeResId, treeLevelOffsetConfig.treeResId) || !Intrinsics.areEqual(this.svgaResId, treeLevelOffsetConfig.svgaResId) || !Intrinsics.areEqual(this.offsetX, treeLevelOffsetConfig.offsetX) || !Intrinsics.areEqual(this.offsetY, treeLevelOffsetConfig.offsetY) || !Intrinsics.areEqual(this.sizeRatio, treeLevelOffsetConfig.sizeRatio)) {
            return false;
        }
        return true;
    }

    public final Function1 getSizeRatio() {
        return this.sizeRatio;
    }

    public final Integer getSvgaResId() {
        return this.svgaResId;
    }

    public final Integer getTreeResId() {
        return this.treeResId;
    }

    @Override
    public int hashCode() {
        // Follows the same field order as equals, with the usual 31 multiplier. A null id adds 0.
        int hash = this.level.hashCode() * 31;
        Integer treeResId = this.treeResId;
        int hash2 = (hash + (treeResId == null ? 0 : treeResId.hashCode())) * 31;
        Integer svgaResId = this.svgaResId;
        return ((((((hash2 + (svgaResId != null ? svgaResId.hashCode() : 0)) * 31) + this.offsetX.hashCode()) * 31) + this.offsetY.hashCode()) * 31) + this.sizeRatio.hashCode();
    }

    @Override
    public String toString() {
        return "TreeLevelOffsetConfig(level=" + this.level + ", treeRes=" + this.treeResId + ", svgaRes=" + this.svgaResId + ", offsetX=" + this.offsetX + ", offsetY=" + this.offsetY + ", sizeRatio=" + this.sizeRatio + ")";
    }

    /**
     * Default-arguments entry: bit 4 of mask (third argument) sets svgaResId to null, and bit 32
     * (sixth argument) swaps in the identity size ratio. For example, mask 36 applies both
     * defaults. The default lambda casts its argument to Dp, so calling it with anything else
     * throws ClassCastException.
     */
    public TreeLevelOffsetConfig(TreeLevel level, Integer treeResId, Integer svgaResId, Function1 offsetX, Function1 offsetY, Function1 sizeRatio, int mask, DefaultConstructorMarker marker) {
        this(level, treeResId, (mask & 4) != 0 ? null : svgaResId, offsetX, offsetY,
                (mask & 32) != 0 ? (dp -> defaultSizeRatio((Dp) dp)) : sizeRatio);
    }
}
