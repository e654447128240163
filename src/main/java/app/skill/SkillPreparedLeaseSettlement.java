/*
 * Immutable value grouping a settlement id, a lease id with its revision, a consumed-through
 * sequence number and a force flag. Two instances are equal only when all five fields match, and
 * hashCode and toString cover the same five fields, so it behaves as a value in sets, maps and
 * logs.
 */
package app.skill;

public final class SkillPreparedLeaseSettlement {
    private final long consumedThroughSeq;
    private final boolean force;
    private final String leaseId;
    private final int leaseRevision;
    private final String settlementId;

    /**
     * Both strings go through Intrinsics.checkNotNullParameter before they are stored; the numbers and the flag are
     * stored as given.
     */
    public SkillPreparedLeaseSettlement(String settlementId, String leaseId, int leaseRevision, long consumedThroughSeq, boolean force) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settlementId, "settlementId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leaseId, "leaseId");
        this.settlementId = settlementId;
        this.leaseId = leaseId;
        this.leaseRevision = leaseRevision;
        this.consumedThroughSeq = consumedThroughSeq;
        this.force = force;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SkillPreparedLeaseSettlement)) {
                return false;
            }
            SkillPreparedLeaseSettlement other = (SkillPreparedLeaseSettlement) obj;
            // force takes part in equality, so two settlements that differ only in force are
            // unequal.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.settlementId, other.settlementId) || !kotlin.jvm.internal.Intrinsics.areEqual(this.leaseId, other.leaseId) || this.leaseRevision != other.leaseRevision || this.consumedThroughSeq != other.consumedThroughSeq || this.force != other.force) {
                return false;
            }
        }
        return true;
    }

    public final long getConsumedThroughSeq() {
        return this.consumedThroughSeq;
    }

    public final boolean getForce() {
        return this.force;
    }

    public final String getLeaseId() {
        return this.leaseId;
    }

    public final int getLeaseRevision() {
        return this.leaseRevision;
    }

    public final String getSettlementId() {
        return this.settlementId;
    }

    public int hashCode() {
        // Starts from settlementId and multiplies the running total by 31 before adding each later
        // field, in constructor order.
        return Boolean.hashCode(this.force) + ((Long.hashCode(this.consumedThroughSeq) + ((Integer.hashCode(this.leaseRevision) + ((this.leaseId.hashCode() + (this.settlementId.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        return "SkillPreparedLeaseSettlement(settlementId=" + this.settlementId + ", leaseId=" + this.leaseId + ", leaseRevision=" + this.leaseRevision + ", consumedThroughSeq=" + this.consumedThroughSeq + ", force=" + this.force + ")";
    }
}
