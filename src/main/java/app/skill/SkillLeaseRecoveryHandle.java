/*
 * Immutable value holding a lease id, its revision and the sequence number it is settled through.
 * Two handles are equal only when all three fields match, and hashCode and toString cover the same
 * three fields.
 */
package app.skill;

public final class SkillLeaseRecoveryHandle {
    private final String leaseId;
    private final int leaseRevision;
    private final long settledThroughSeq;

    public SkillLeaseRecoveryHandle(String leaseId, int leaseRevision, long settledThroughSeq) {
        // A null leaseId is rejected here, so hashCode can call leaseId.hashCode without a null
        // check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leaseId, "leaseId");
        this.leaseId = leaseId;
        this.leaseRevision = leaseRevision;
        this.settledThroughSeq = settledThroughSeq;
    }

    public final String getLeaseId() {
        return this.leaseId;
    }

    public final int getLeaseRevision() {
        return this.leaseRevision;
    }

    public final long getSettledThroughSeq() {
        return this.settledThroughSeq;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillLeaseRecoveryHandle)) {
            return false;
        }
        SkillLeaseRecoveryHandle skillLeaseRecoveryHandle = (SkillLeaseRecoveryHandle) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.leaseId, skillLeaseRecoveryHandle.leaseId)) {
            return false;
        }
        return this.leaseRevision == skillLeaseRecoveryHandle.leaseRevision && this.settledThroughSeq == skillLeaseRecoveryHandle.settledThroughSeq;
    }

    public int hashCode() {
        // Combines the three field hashes with the usual 31 multiplier, in declaration order.
        return (((this.leaseId.hashCode() * 31) + Integer.hashCode(this.leaseRevision)) * 31) + Long.hashCode(this.settledThroughSeq);
    }

    public String toString() {
        return "SkillLeaseRecoveryHandle(leaseId=" + this.leaseId + ", leaseRevision=" + this.leaseRevision + ", settledThroughSeq=" + this.settledThroughSeq + ")";
    }
}
