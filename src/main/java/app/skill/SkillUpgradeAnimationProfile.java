/*
 * Immutable animation settings for an upgrade tier: duration, peak scale, drop distance in slots
 * and maximum tail count. Only duration and peak scale have getters; every field takes part in
 * equality, hashing and toString.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;

public final class SkillUpgradeAnimationProfile {
    private final float dropDistanceInSlots;
    private final long durationMillis;
    private final int maximumTailCount;
    private final float peakScale;
    private final SkillUpgradeTier tier;

    public SkillUpgradeAnimationProfile(SkillUpgradeTier tier, long durationMillis, float peakScale, float dropDistanceInSlots, int maximumTailCount) {
        Intrinsics.checkNotNullParameter(tier, "tier");
        this.tier = tier;
        this.durationMillis = durationMillis;
        this.peakScale = peakScale;
        this.dropDistanceInSlots = dropDistanceInSlots;
        this.maximumTailCount = maximumTailCount;
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }

    public final float getPeakScale() {
        return this.peakScale;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillUpgradeAnimationProfile)) {
            return false;
        }
        SkillUpgradeAnimationProfile skillUpgradeAnimationProfile = (SkillUpgradeAnimationProfile) obj;
        // Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f count as
        // different.
        if (this.tier != skillUpgradeAnimationProfile.tier || this.durationMillis != skillUpgradeAnimationProfile.durationMillis || Float.compare(this.peakScale, skillUpgradeAnimationProfile.peakScale) != 0 || Float.compare(this.dropDistanceInSlots, skillUpgradeAnimationProfile.dropDistanceInSlots) != 0 || this.maximumTailCount != skillUpgradeAnimationProfile.maximumTailCount) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Chains all five field hashes with 31 in field order, using Float.hashCode to match the
        // Float.compare equality.
        return (((((((this.tier.hashCode() * 31) + Long.hashCode(this.durationMillis)) * 31) + Float.hashCode(this.peakScale)) * 31) + Float.hashCode(this.dropDistanceInSlots)) * 31) + Integer.hashCode(this.maximumTailCount);
    }

    public String toString() {
        return "SkillUpgradeAnimationProfile(tier=" + this.tier + ", durationMillis=" + this.durationMillis + ", peakScale=" + this.peakScale + ", dropDistanceInSlots=" + this.dropDistanceInSlots + ", maximumTailCount=" + this.maximumTailCount + ")";
    }
}
