/*
 * Result value pairing a SynthResultKind with an optional count and an optional deltaPercent.
 * copy$default rebuilds it with selected fields replaced. Equality and hashing cover all three
 * fields.
 */
package app.skill;

final class SynthOutcome {
    private final SynthResultKind kind;
    private final Integer count;
    private final Double deltaPercent;

    public SynthOutcome(SynthResultKind kind, Integer count, Double deltaPercent) {
        this.kind = kind;
        this.count = count;
        this.deltaPercent = deltaPercent;
    }

    /**
     * Each set bit keeps the existing field: 1 kind, 2 count, 4 deltaPercent. For example, mask 6
     * replaces only kind. The marker is not read.
     */
    public static /* synthetic */ SynthOutcome copy$default(SynthOutcome synthOutcome, SynthResultKind kind, Integer count, Double deltaPercent, int mask, Object marker) {
        if ((mask & 1) != 0) {
            kind = synthOutcome.kind;
        }
        if ((mask & 2) != 0) {
            count = synthOutcome.count;
        }
        if ((mask & 4) != 0) {
            deltaPercent = synthOutcome.deltaPercent;
        }
        return synthOutcome.copy(kind, count, deltaPercent);
    }

    public final SynthOutcome copy(SynthResultKind kind, Integer count, Double deltaPercent) {
        return new SynthOutcome(kind, count, deltaPercent);
    }

    public final Integer getCount() {
        return this.count;
    }

    public final Double getDeltaPercent() {
        return this.deltaPercent;
    }

    public final SynthResultKind getKind() {
        return this.kind;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SynthOutcome)) {
            return false;
        }
        SynthOutcome synthOutcome = (SynthOutcome) obj;
        if (this.kind != synthOutcome.kind) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.count, synthOutcome.count)) {
            return false;
        }
        // deltaPercent is compared through Double.equals, so NaN matches NaN, 0.0 differs from
        // -0.0, and null matches only null.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.deltaPercent, synthOutcome.deltaPercent);
    }

    @Override
    public int hashCode() {
        // kind is hashed directly and must be non-null, while a null count or deltaPercent adds 0.
        int kindHash = this.kind.hashCode() * 31;
        Integer count = this.count;
        int countHash = (kindHash + (count == null ? 0 : count.hashCode())) * 31;
        Double deltaPercent = this.deltaPercent;
        return countHash + (deltaPercent != null ? deltaPercent.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SynthOutcome(kind=" + this.kind + ", count=" + this.count + ", deltaPercent=" + this.deltaPercent + ")";
    }
}
