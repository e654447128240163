/*
 * Immutable value describing one result overlay for a skill breakthrough: a generation counter, a
 * stage number, a text resource id and a delay in milliseconds. equals, hashCode and toString
 * cover all four fields.
 */
package com.jalvivo.uniya.ui.skill;

public final class SkillBreakthroughResultOverlay {
    private final long delayMillis;
    /**
     * Part of equality, so two overlays that agree in stage, text and delay still differ when
     * their generations differ.
     */
    private final long generation;
    private final int stageNo;
    private final int textRes;

    public SkillBreakthroughResultOverlay(long generation, int stageNo, int textRes, long delayMillis) {
        this.generation = generation;
        this.stageNo = stageNo;
        this.textRes = textRes;
        this.delayMillis = delayMillis;
    }

    public final long getDelayMillis() {
        return this.delayMillis;
    }

    public final long getGeneration() {
        return this.generation;
    }

    public final int getStageNo() {
        return this.stageNo;
    }

    public final int getTextRes() {
        return this.textRes;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillBreakthroughResultOverlay)) {
            return false;
        }
        SkillBreakthroughResultOverlay skillBreakthroughResultOverlay = (SkillBreakthroughResultOverlay) other;
        if (this.generation != skillBreakthroughResultOverlay.generation) {
            return false;
        }
        if (this.stageNo != skillBreakthroughResultOverlay.stageNo) {
            return false;
        }
        if (this.textRes != skillBreakthroughResultOverlay.textRes) {
            return false;
        }
        return this.delayMillis == skillBreakthroughResultOverlay.delayMillis;
    }

    public int hashCode() {
        // Chains the four field hashes with factor 31, where Long.hashCode folds the high 32 bits
        // into the low ones: generation 1, stage 2, text 0, delay 0 gives ((1*31+2)*31+0)*31+0 =
        // 31713.
        return (((((Long.hashCode(this.generation) * 31) + Integer.hashCode(this.stageNo)) * 31) + Integer.hashCode(this.textRes)) * 31) + Long.hashCode(this.delayMillis);
    }

    public String toString() {
        return "SkillBreakthroughResultOverlay(generation=" + this.generation + ", stageNo=" + this.stageNo + ", textRes=" + this.textRes + ", delayMillis=" + this.delayMillis + ")";
    }
}
