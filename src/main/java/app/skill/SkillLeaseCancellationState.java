/*
 * Identifies a lease by id and revision together with the sequence number its settlement has
 * reached, as an immutable value whose equality and hash cover all three fields.
 */
package app.skill;

import kotlin.jvm.internal.Intrinsics;

public final class SkillLeaseCancellationState {
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String leaseId;
    private final int leaseRevision;
    private final long settledThroughSeq;
    
    public SkillLeaseCancellationState(@org.jetbrains.annotations.NotNull()
    java.lang.String leaseId, int leaseRevision, long settledThroughSeq) {
        super();
        this.leaseId = leaseId;
        this.leaseRevision = leaseRevision;
        this.settledThroughSeq = settledThroughSeq;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getLeaseId() {
        return leaseId;
    }
    
    public final int getLeaseRevision() {
        return leaseRevision;
    }
    
    public final long getSettledThroughSeq() {
        return settledThroughSeq;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SkillLeaseCancellationState)) {
            return false;
        }
        SkillLeaseCancellationState that = (SkillLeaseCancellationState) other;
        // leaseId is declared non-null, so areEqual here reduces to String.equals; the same id
        // with another revision or settled sequence still counts as a different state.
        if (!Intrinsics.areEqual(leaseId, that.leaseId)) {
            return false;
        }
        if (leaseRevision != that.leaseRevision) {
            return false;
        }
        return settledThroughSeq == that.settledThroughSeq;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Mixes the id hash, the revision and the settled sequence with a 31 multiplier in the
        // order equals compares them; Long.hashCode folds the 64-bit sequence into 32 bits, so
        // distinct sequences can collide without affecting equality.
        return (leaseId.hashCode() * 31 + Integer.hashCode(leaseRevision)) * 31 + Long.hashCode(settledThroughSeq);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "SkillLeaseCancellationState(leaseId=" + leaseId + ", leaseRevision=" + leaseRevision
                + ", settledThroughSeq=" + settledThroughSeq + ")";
    }
}
