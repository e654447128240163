/*
 * Immutable pair of crystal counts. applyGoods folds a list of (id, amount) pairs into a new
 * inventory and leaves the receiver unchanged.
 */
package app.skill;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

public final class SkillCrystalInventory {
    private final int greenCount;
    private final int purpleCount;

    public SkillCrystalInventory(int greenCount, int purpleCount) {
        this.greenCount = greenCount;
        this.purpleCount = purpleCount;
    }

    /**
     * A set mask bit 1 forces green to 0 and bit 2 forces purple to 0; the matching argument is
     * then ignored.
     */
    public SkillCrystalInventory(int greenCount, int purpleCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : greenCount, (mask & 2) != 0 ? 0 : purpleCount);
    }

    public final SkillCrystalInventory copy(int greenCount, int purpleCount) {
        return new SkillCrystalInventory(greenCount, purpleCount);
    }

    public final int getGreenCount() {
        return this.greenCount;
    }

    public final int getPurpleCount() {
        return this.purpleCount;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillCrystalInventory)) {
            return false;
        }
        SkillCrystalInventory that = (SkillCrystalInventory) other;
        if (this.greenCount != that.greenCount) {
            return false;
        }
        return this.purpleCount == that.purpleCount;
    }

    public int hashCode() {
        return (Integer.hashCode(this.greenCount) * 31) + Integer.hashCode(this.purpleCount);
    }

    public String toString() {
        return "SkillCrystalInventory(green=" + this.greenCount + ", purple=" + this.purpleCount + ")";
    }

    /**
     * Each element must be a Pair of two Numbers. Pairs whose first value is 1001 add to green and
     * 1002 add to purple; other ids are ignored, and an empty list returns an equal inventory.
     */
    public final SkillCrystalInventory applyGoods(List goods) {
        Intrinsics.checkNotNullParameter(goods, "goods");
        long addedPurple = 0L;
        long addedGreen = 0L;
        // The list is scanned twice, once for each color; each amount is clamped to at least 0, so
        // negative entries add nothing.
        for (Iterator iterator = SequencesKt.filter(CollectionsKt.asSequence(goods), item -> isGreenCrystal((Pair) item)).iterator(); iterator.hasNext();) {
            Pair pair = (Pair) iterator.next();
            addedGreen += (long) RangesKt.coerceAtLeast(((Number) pair.getSecond()).intValue(), 0);
        }
        for (Iterator iterator = SequencesKt.filter(CollectionsKt.asSequence(goods), item -> isPurpleCrystal((Pair) item)).iterator(); iterator.hasNext();) {
            Pair pair = (Pair) iterator.next();
            addedPurple += (long) RangesKt.coerceAtLeast(((Number) pair.getSecond()).intValue(), 0);
        }
        // Sums are taken in long and capped at Integer.MAX_VALUE, so green 2147483600 plus 100
        // gives 2147483647 instead of wrapping to a negative count.
        return copy((int) RangesKt.coerceAtMost(((long) this.greenCount) + addedGreen, 2147483647L), (int) RangesKt.coerceAtMost(((long) this.purpleCount) + addedPurple, 2147483647L));
    }

    private static final boolean isGreenCrystal(Pair it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Number) it.getFirst()).intValue() == 1001;
    }

    private static final boolean isPurpleCrystal(Pair it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ((Number) it.getFirst()).intValue() == 1002;
    }
}
