/*
 * Pairs a payload fingerprint with the idempotency key stored for it; obtainIntent creates it and
 * releaseIntent needs both values to remove the mapping. Equality and hashing use both fields, so
 * two intents match only when fingerprint and key agree.
 */
package app.gift;

import kotlin.jvm.internal.Intrinsics;
public final class PendingGiftSendIntent {

    /**
     * As the service produces it, 64 lowercase hex characters that also serve as the store key.
     */
    private final String fingerprint;

    /**
     * As the service produces it, 8 to 64 characters that passed isValidKey.
     */
    private final String idempotencyKey;

    public PendingGiftSendIntent(String fingerprint, String idempotencyKey) {
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        Intrinsics.checkNotNullParameter(idempotencyKey, "idempotencyKey");
        this.fingerprint = fingerprint;
        this.idempotencyKey = idempotencyKey;
    }

    public final String getFingerprint() {
        return this.fingerprint;
    }

    public final String getIdempotencyKey() {
        return this.idempotencyKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingGiftSendIntent)) {
            return false;
        }
        PendingGiftSendIntent pendingGiftSendIntent = (PendingGiftSendIntent) other;
        if (!Intrinsics.areEqual(this.fingerprint, pendingGiftSendIntent.fingerprint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idempotencyKey, pendingGiftSendIntent.idempotencyKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return (this.fingerprint.hashCode() * 31) + this.idempotencyKey.hashCode();
    }

    @Override
    public String toString() {
        return "PendingGiftSendIntent(fingerprint=" + this.fingerprint + ", idempotencyKey=" + this.idempotencyKey + ")";
    }
}
