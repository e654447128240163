/*
 * Immutable value holding the acting user, reward id, fingerprint and operation id of a pending
 * world steal. Equality and hashing cover all four fields, so two intents match only when every
 * field matches.
 */
package world;

public final class PendingWorldStealIntent {
    private final String actorUserId;
    private final long rewardId;
    private final String fingerprint;
    private final String operationId;

    /**
     * Each string parameter goes through checkNotNullParameter, which throws on null before any
     * field is assigned.
     */
    public PendingWorldStealIntent(final String actorUserId,
                             final long rewardId,
                             final String fingerprint,
                             final String operationId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actorUserId, "actorUserId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operationId, "operationId");
        this.actorUserId = actorUserId;
        this.rewardId = rewardId;
        this.fingerprint = fingerprint;
        this.operationId = operationId;
    }

    public final String getActorUserId() {
        return this.actorUserId;
    }

    public final String getFingerprint() {
        return this.fingerprint;
    }

    public final String getOperationId() {
        return this.operationId;
    }

    public final long getRewardId() {
        return this.rewardId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PendingWorldStealIntent)) return false;
        final PendingWorldStealIntent other = (PendingWorldStealIntent) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.actorUserId, other.actorUserId)) return false;
        // rewardId is compared as a primitive long; the strings use the null-aware areEqual.
        if (this.rewardId != other.rewardId) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fingerprint, other.fingerprint)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.operationId, other.operationId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, so the hash stays consistent
        // with equals.
        int result = this.actorUserId.hashCode();
        result = 31 * result + java.lang.Long.hashCode(this.rewardId);
        result = 31 * result + this.fingerprint.hashCode();
        result = 31 * result + this.operationId.hashCode();
        return result;
    }



    @Override
    public String toString() {
        // Prints all four fields in declaration order.
        return "PendingWorldStealIntent(actorUserId=" + this.actorUserId + ", rewardId=" + this.rewardId + ", fingerprint=" + this.fingerprint + ", operationId=" + this.operationId + ")";
    }
}
