/*
 * Describes how one stage slot is drawn: its index, whether it is highlighted, a PNG resource to
 * fall back on and an optional SVGA resource. fallbackPngRes is a plain int and always present,
 * while svgaRes may be null. Equality covers all four fields, with null allowed for svgaRes.
 * hashCode folds them together with 31 multipliers and uses 0 for a null svgaRes.
 */
package app.skill;

public final class SkillStageSlotVisual {
    private final int slotIndex;
    private final boolean highlighted;
    private final int fallbackPngRes;
    private final Integer svgaRes;

    public SkillStageSlotVisual(int slotIndex, boolean highlighted, int fallbackPngRes, Integer svgaRes) {
        this.slotIndex = slotIndex;
        this.highlighted = highlighted;
        this.fallbackPngRes = fallbackPngRes;
        this.svgaRes = svgaRes;
    }

    public final int getFallbackPngRes() {
        return this.fallbackPngRes;
    }

    public final int getSlotIndex() {
        return this.slotIndex;
    }

    public final Integer getSvgaRes() {
        return this.svgaRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillStageSlotVisual)) {
            return false;
        }
        SkillStageSlotVisual skillStageSlotVisual = (SkillStageSlotVisual) obj;
        if (this.slotIndex != skillStageSlotVisual.slotIndex) {
            return false;
        }
        if (this.highlighted != skillStageSlotVisual.highlighted) {
            return false;
        }
        if (this.fallbackPngRes != skillStageSlotVisual.fallbackPngRes) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.svgaRes, skillStageSlotVisual.svgaRes);
    }

    @Override
    public int hashCode() {
        int partialHash = ((((Integer.hashCode(this.slotIndex) * 31) + Boolean.hashCode(this.highlighted)) * 31) + Integer.hashCode(this.fallbackPngRes)) * 31;
        Integer svgaRes = this.svgaRes;
        return partialHash + (svgaRes == null ? 0 : svgaRes.hashCode());
    }

    @Override
    public String toString() {
        return "SkillStageSlotVisual(slotIndex=" + this.slotIndex + ", highlighted=" + this.highlighted + ", fallbackPngRes=" + this.fallbackPngRes + ", svgaRes=" + this.svgaRes + ")";
    }
}
