/*
 * Holds what a stage display needs as an immutable value: a stage number, a star level and a raw
 * list of slots, with equality and hash covering all three.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SkillStageVisuals {
    private final int stageNo;
    private final int starLevel;
    @org.jetbrains.annotations.NotNull()
    private final List slots;
    
    public SkillStageVisuals(int stageNo, int starLevel, @org.jetbrains.annotations.NotNull()
    List slots) {
        super();
        this.stageNo = stageNo;
        this.starLevel = starLevel;
        // The list reference is stored as passed and returned by getSlots, so later changes to
        // that list show through this object and shift its hashCode.
        this.slots = slots;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final List getSlots() {
        return slots;
    }
    
    public final int getStageNo() {
        return stageNo;
    }
    
    public final int getStarLevel() {
        return starLevel;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillStageVisuals)) {
            return false;
        }
        SkillStageVisuals that = (SkillStageVisuals) other;
        if (stageNo != that.stageNo) {
            return false;
        }
        if (starLevel != that.starLevel) {
            return false;
        }
        // slots is compared with List.equals, so both lists must hold equal elements in the same
        // order.
        if (!Intrinsics.areEqual(slots, that.slots)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        return (Integer.hashCode(stageNo) * 31 + Integer.hashCode(starLevel)) * 31 + slots.hashCode();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "SkillStageVisuals(stageNo=" + stageNo + ", starLevel=" + starLevel + ", slots=" + slots + ")";
    }
}
