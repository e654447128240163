/*
 * Holds an immutable lease id, its revision and the highest sequence accepted for that lease.
 * Equality and the hash cover all three fields, so two journals match only when the id, the
 * revision and the sequence all agree.
 */
package app.skill;

public final class SkillAcceptedLeaseJournal {
    private final String leaseId;
    private final int leaseRevision;
    private final long acceptedThroughSeq;

    public SkillAcceptedLeaseJournal(String leaseId, int leaseRevision, long acceptedThroughSeq) {
        // A null leaseId throws here, which is what lets hashCode call leaseId.hashCode() without
        // a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leaseId, "leaseId");
        this.leaseId = leaseId;
        this.leaseRevision = leaseRevision;
        this.acceptedThroughSeq = acceptedThroughSeq;
    }

    public final long getAcceptedThroughSeq() {
        return acceptedThroughSeq;
    }

    public final String getLeaseId() {
        return leaseId;
    }

    public final int getLeaseRevision() {
        return leaseRevision;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SkillAcceptedLeaseJournal)) return false;
        SkillAcceptedLeaseJournal other = (SkillAcceptedLeaseJournal) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(leaseId, other.leaseId)) return false;
        if (leaseRevision != other.leaseRevision) return false;
        if (acceptedThroughSeq != other.acceptedThroughSeq) return false;
        return true;
    }
    @Override public int hashCode() {
        // Combines the three fields in declaration order with multiplier 31, matching the fields
        // that equals compares.
        int result = leaseId.hashCode();
        result = result * 31 + Integer.hashCode(leaseRevision);
        result = result * 31 + Long.hashCode(acceptedThroughSeq);
        return result;
    }
    @Override public String toString() {
        return "SkillAcceptedLeaseJournal(leaseId=" + leaseId + ", leaseRevision=" + leaseRevision + ", acceptedThroughSeq=" + acceptedThroughSeq + ")";
    }
}
