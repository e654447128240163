/*
 * Describes one settlement pulse for a skill's star display: the skill, the star level, a
 * generation number, an effect type, optional starting stage, star and experience progress, and an
 * animation profile. SkillPulseQueue keys completion on the generation through advanceTo and sorts
 * pulses into transient and persistent by the effect. Instances are immutable values whose equals,
 * hashCode and toString cover all eight fields.
 */
package app.skill;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SkillStarSettlementPulse {
    private final int skillId;
    private final int starLevel;
    /**
     * SkillPulseQueue.advanceTo ends this pulse only when the reported generation equals this
     * value; any other value leaves it current.
     */
    private final long generation;
    @org.jetbrains.annotations.NotNull()
    private final SkillEventType effect;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Integer fromStageNo;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Integer fromStarLevel;
    @org.jetbrains.annotations.NotNull()
    private final SkillUpgradeAnimationProfile animationProfile;
    @org.jetbrains.annotations.Nullable()
    private final java.lang.Double fromExpProgress;
    
    public SkillStarSettlementPulse(int skillId, int starLevel, long generation, @org.jetbrains.annotations.NotNull()
    SkillEventType effect, @org.jetbrains.annotations.Nullable()
    java.lang.Integer fromStageNo, @org.jetbrains.annotations.Nullable()
    java.lang.Integer fromStarLevel, @org.jetbrains.annotations.NotNull()
    SkillUpgradeAnimationProfile animationProfile, @org.jetbrains.annotations.Nullable()
    java.lang.Double fromExpProgress) {
        super();
        this.skillId = skillId;
        this.starLevel = starLevel;
        this.generation = generation;
        this.effect = effect;
        this.fromStageNo = fromStageNo;
        this.fromStarLevel = fromStarLevel;
        this.animationProfile = animationProfile;
        this.fromExpProgress = fromExpProgress;
    }
    
    /**
     * Kotlin default-argument constructor: each set bit in {@code mask} replaces that parameter with its default.
     */
    public SkillStarSettlementPulse(int skillId, int starLevel, long generation, SkillEventType effect,
            java.lang.Integer fromStageNo, java.lang.Integer fromStarLevel,
            SkillUpgradeAnimationProfile animationProfile, java.lang.Double fromExpProgress, int mask,
            DefaultConstructorMarker marker) {
        // skillId, starLevel and generation (bits 0x1 to 0x4) have no default. effect defaults to
        // HEARTBEAT, which SkillPulseQueue treats as transient, and the profile defaults to
        // SkillStageIndicatorKt.timingFor(null). For example, mask 0xF8 gives a HEARTBEAT pulse
        // with null from-values and the default profile.
        this(skillId, starLevel, generation, (mask & 8) != 0 ? SkillEventType.HEARTBEAT : effect,
                (mask & 0x10) != 0 ? null : fromStageNo, (mask & 0x20) != 0 ? null : fromStarLevel,
                (mask & 0x40) != 0 ? SkillStageIndicatorKt.timingFor(null) : animationProfile,
                (mask & 0x80) != 0 ? null : fromExpProgress);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final SkillUpgradeAnimationProfile getAnimationProfile() {
        return animationProfile;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final SkillEventType getEffect() {
        return effect;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Double getFromExpProgress() {
        return fromExpProgress;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getFromStageNo() {
        return fromStageNo;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.Integer getFromStarLevel() {
        return fromStarLevel;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillStarSettlementPulse)) {
            return false;
        }
        SkillStarSettlementPulse that = (SkillStarSettlementPulse) other;
        if (skillId != that.skillId) {
            // Fields are compared in declaration order: the ints and the long with ==, and effect
            // by reference with !=.
            return false;
        }
        if (starLevel != that.starLevel) {
            return false;
        }
        if (generation != that.generation) {
            return false;
        }
        if (effect != that.effect) {
            return false;
        }
        if (!Intrinsics.areEqual(fromStageNo, that.fromStageNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(fromStarLevel, that.fromStarLevel)) {
            return false;
        }
        if (!Intrinsics.areEqual(animationProfile, that.animationProfile)) {
            return false;
        }
        // fromExpProgress goes through Double.equals, so two NaN values match and 0.0 does not
        // match -0.0, unlike a primitive == comparison.
        if (!Intrinsics.areEqual(fromExpProgress, that.fromExpProgress)) {
            return false;
        }
        return true;
    }
    
    public final long getGeneration() {
        return generation;
    }
    
    public final int getSkillId() {
        return skillId;
    }
    
    public final int getStarLevel() {
        return starLevel;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // The first four fields are chained with a 31 multiplier; the trailing * 31 makes room for
        // fromStageNo, which, like the other nullable fields, adds 0 when null.
        int result = (((Integer.hashCode(skillId) * 31 + Integer.hashCode(starLevel)) * 31 + Long.hashCode(generation)) * 31
                + effect.hashCode()) * 31;
        result = (result + (fromStageNo == null ? 0 : fromStageNo.hashCode())) * 31;
        // fromStarLevel and animationProfile are folded in one step, and the long generation above
        // went through Long.hashCode, which folds its two halves together.
        result = ((result + (fromStarLevel == null ? 0 : fromStarLevel.hashCode())) * 31 + animationProfile.hashCode()) * 31;
        return result + (fromExpProgress == null ? 0 : fromExpProgress.hashCode());
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // Prints every field by name in declaration order; null from-values appear as the text
        // null.
        return "SkillStarSettlementPulse(skillId=" + skillId + ", starLevel=" + starLevel + ", generation=" + generation
                + ", effect=" + effect + ", fromStageNo=" + fromStageNo + ", fromStarLevel=" + fromStarLevel
                + ", animationProfile=" + animationProfile + ", fromExpProgress=" + fromExpProgress + ")";
    }
}
