/*
 * Immutable value describing one synthesis step: its stage kind, duration, the stages it moves
 * from and to, optional result and previous counts, and whether it may be interrupted. It only
 * stores and compares these values. Nothing here checks that fromStage and toStage differ or that
 * the duration is positive.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;

public final class SkillSynthesisPlan {
    private final SkillAttackStage kind;
    /**
     * Stored as given, in milliseconds. It takes part in equals, hashCode and toString.
     */
    private final long durationMillis;
    private final int fromStage;
    private final int toStage;
    /**
     * Null when no count applies. equals treats two nulls as equal, and hashCode maps null to 0.
     */
    private final Integer resultCount;
    private final Integer previousCount;
    private final boolean interruptible;

    public SkillSynthesisPlan(SkillAttackStage kind, long durationMillis, int fromStage, int toStage, Integer resultCount, Integer previousCount, boolean interruptible) {
        // Only kind is checked for null, so a null kind throws here while the Integer counts may
        // be null.
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kind = kind;
        this.durationMillis = durationMillis;
        this.fromStage = fromStage;
        this.toStage = toStage;
        this.resultCount = resultCount;
        this.previousCount = previousCount;
        this.interruptible = interruptible;
    }

    public final int getFromStage() {
        return fromStage;
    }

    public final boolean isInterruptible() {
        return interruptible;
    }

    public final SkillAttackStage getKind() {
        return kind;
    }

    public final Integer getPreviousCount() {
        return previousCount;
    }

    public final Integer getResultCount() {
        return resultCount;
    }

    /**
     * All seven fields take part. kind is compared with ==, and the nullable counts with a
     * null-aware equality.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SkillSynthesisPlan)) return false;
        SkillSynthesisPlan skillSynthesisPlan = (SkillSynthesisPlan) other;
        if (kind != skillSynthesisPlan.kind) return false;
        if (durationMillis != skillSynthesisPlan.durationMillis) return false;
        if (fromStage != skillSynthesisPlan.fromStage) return false;
        if (toStage != skillSynthesisPlan.toStage) return false;
        if (!Intrinsics.areEqual(resultCount, skillSynthesisPlan.resultCount)) return false;
        if (!Intrinsics.areEqual(previousCount, skillSynthesisPlan.previousCount)) return false;
        return interruptible == skillSynthesisPlan.interruptible;
    }

    public final int getToStage() {
        return toStage;
    }

    public int hashCode() {
        // Combines the same seven fields as equals with the usual multiply-by-31 step, so equal
        // plans hash alike.
        int hash = kind.hashCode();
        hash = 31 * hash + Long.hashCode(durationMillis);
        hash = 31 * hash + Integer.hashCode(fromStage);
        hash = 31 * hash + Integer.hashCode(toStage);
        Integer resultCount = this.resultCount;
        hash = 31 * hash + (resultCount == null ? 0 : resultCount.hashCode());
        Integer previousCount = this.previousCount;
        hash = 31 * hash + (previousCount == null ? 0 : previousCount.hashCode());
        return 31 * hash + Boolean.hashCode(interruptible);
    }

    public String toString() {
        SkillAttackStage kind = this.kind;
        long durationMillis = this.durationMillis;
        int fromStage = this.fromStage;
        int toStage = this.toStage;
        Integer resultCount = this.resultCount;
        Integer previousCount = this.previousCount;
        boolean interruptible = this.interruptible;
        return "SkillSynthesisPlan(kind=" + kind + ", durationMillis=" + durationMillis + ", fromStage=" + fromStage + ", toStage=" + toStage + ", resultCount=" + resultCount + ", previousCount=" + previousCount + ", interruptible=" + interruptible + ")";
    }
}
