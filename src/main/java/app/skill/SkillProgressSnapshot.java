package app.skill;

/**
 * What a settle needs from SkillUpgradeTracker: the lease, its revision and the last accepted
 * sequence (SkillUpgradeSettleBody's leaseId, leaseRevision and consumedThroughSeq).
 */
public final class SkillProgressSnapshot {
    private final String leaseId;
    private final int leaseRevision;
    private final long consumedThroughSeq;

    public SkillProgressSnapshot(String leaseId, int leaseRevision, long consumedThroughSeq) {
        this.leaseId = leaseId;
        this.leaseRevision = leaseRevision;
        this.consumedThroughSeq = consumedThroughSeq;
    }

    public String getLeaseId() {
        return leaseId;
    }

    public int getLeaseRevision() {
        return leaseRevision;
    }

    public long getConsumedThroughSeq() {
        return consumedThroughSeq;
    }
}
