/*
 * Immutable value naming which land to claim and the key that identifies the claim. Equality,
 * hashing and text output cover both fields.
 */
package app.altator;

import kotlin.jvm.internal.Intrinsics;

public final class AltaTorClaimCommand {
    private final String idempotencyKey;
    private final int landIndex;

    public AltaTorClaimCommand(int landIndex, String idempotencyKey) {
        // A null key throws at construction, so every instance holds a non-null key.
        Intrinsics.checkNotNullParameter(idempotencyKey, "idempotencyKey");
        this.landIndex = landIndex;
        this.idempotencyKey = idempotencyKey;
    }

    public final String getIdempotencyKey() {
        return this.idempotencyKey;
    }

    public final int getLandIndex() {
        return this.landIndex;
    }

    /**
     * Two commands are equal only when both the land index and the key match.
     */
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof AltaTorClaimCommand)) {
            return false;
        }
        AltaTorClaimCommand command = (AltaTorClaimCommand) object;
        if (this.landIndex != command.landIndex) return false;
        return Intrinsics.areEqual(this.idempotencyKey, command.idempotencyKey);
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so land 2 contributes 62 on top of the key's
        // hash.
        return this.idempotencyKey.hashCode() + (Integer.hashCode(this.landIndex) * 31);
    }

    public String toString() {
        return "AltaTorClaimCommand(landIndex=" + this.landIndex + ", idempotencyKey=" + this.idempotencyKey + ")";
    }
}
