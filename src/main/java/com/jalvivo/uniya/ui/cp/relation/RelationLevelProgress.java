/*
 * Immutable result of computeLevelProgress. It holds the clamped level and intimacy, the next
 * level, the intimacy still needed, a 0–1 bar fraction and a max-level flag. Equality and hashing
 * cover all six fields, and no level getter is exposed.
 */
package com.jalvivo.uniya.ui.cp.relation;

import kotlin.jvm.internal.Intrinsics;

/**
 * 关系等级进度。
 */
public final class RelationLevelProgress {
    private final int level;
    private final long intimacy;

    /**
     * Null when there is no next level to show: either the threshold list was empty or the level
     * is already at or past its last entry.
     */
    private final Integer nextLevel;
    /**
     * Next threshold minus current intimacy, floored at 0. It is also 0 in the empty-threshold and
     * max-level cases.
     */
    private final long remaining;
    /**
     * Always within 0..1. It is 0 for an empty threshold list and 1 at max level.
     */
    private final float fraction;
    private final boolean maxLevel;

    public RelationLevelProgress(int level, long intimacy, Integer nextLevel, long remaining, float fraction, boolean maxLevel) {
        this.level = level;
        this.intimacy = intimacy;
        this.nextLevel = nextLevel;
        this.remaining = remaining;
        this.fraction = fraction;
        this.maxLevel = maxLevel;
    }

    public final float getFraction() {
        return this.fraction;
    }

    public final long getIntimacy() {
        return this.intimacy;
    }

    public final Integer getNextLevel() {
        return this.nextLevel;
    }

    public final long getRemaining() {
        return this.remaining;
    }

    public final boolean isMaxLevel() {
        return this.maxLevel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelationLevelProgress)) {
            return false;
        }
        RelationLevelProgress otherProgress = (RelationLevelProgress)other;
        if (this.level != otherProgress.level) {
            return false;
        }
        if (this.intimacy != otherProgress.intimacy) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextLevel, otherProgress.nextLevel)) {
            return false;
        }
        if (this.remaining != otherProgress.remaining) {
            return false;
        }
        // Float.compare is used instead of != so that equals agrees with Float.hashCode: 0.0 and
        // -0.0 differ, and NaN equals NaN.
        if (Float.compare(this.fraction, otherProgress.fraction) != 0) {
            return false;
        }
        if (this.maxLevel != otherProgress.maxLevel) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.level);
        result = result * 31 + Long.hashCode(this.intimacy);
        result = result * 31 + (this.nextLevel == null ? 0 : this.nextLevel.hashCode());
        result = result * 31 + Long.hashCode(this.remaining);
        result = result * 31 + Float.hashCode(this.fraction);
        result = result * 31 + Boolean.hashCode(this.maxLevel);
        return result;
    }

    @Override
    public String toString() {
        return "RelationLevelProgress(level=" + this.level + ", intimacy=" + this.intimacy + ", nextLevel=" + this.nextLevel + ", remaining=" + this.remaining + ", fraction=" + this.fraction + ", isMaxLevel=" + this.maxLevel + ")";
    }
}
