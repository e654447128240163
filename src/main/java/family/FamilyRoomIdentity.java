/*
 * Immutable value holding the three ids of one family room: an internal room key, the public
 * family number and the provider's group id. All three must be non-null. Equality uses all three
 * strings, so two identities match only when every id matches.
 */
package family;

import kotlin.jvm.internal.Intrinsics;

public final class FamilyRoomIdentity {
    private final String internalRoomKey;
    private final String providerGroupId;
    private final String publicFamilyNumber;

    /**
     * The argument order (internal key, public number, provider group) differs from the field
     * declaration order.
     */
    public FamilyRoomIdentity(String internalRoomKey, String publicFamilyNumber, String providerGroupId) {
        Intrinsics.checkNotNullParameter(internalRoomKey, "internalRoomKey");
        Intrinsics.checkNotNullParameter(publicFamilyNumber, "publicFamilyNumber");
        Intrinsics.checkNotNullParameter(providerGroupId, "providerGroupId");
        this.internalRoomKey = internalRoomKey;
        this.publicFamilyNumber = publicFamilyNumber;
        this.providerGroupId = providerGroupId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FamilyRoomIdentity)) {
            return false;
        }
        FamilyRoomIdentity familyRoomIdentity = (FamilyRoomIdentity) obj;
        return Intrinsics.areEqual(this.internalRoomKey, familyRoomIdentity.internalRoomKey) && Intrinsics.areEqual(this.publicFamilyNumber, familyRoomIdentity.publicFamilyNumber) && Intrinsics.areEqual(this.providerGroupId, familyRoomIdentity.providerGroupId);
    }

    public int hashCode() {
        // Combines the three hashes with multiply-by-31 in argument order, consistent with equals.
        return (((this.internalRoomKey.hashCode() * 31) + this.publicFamilyNumber.hashCode()) * 31) + this.providerGroupId.hashCode();
    }

    public String toString() {
        return "FamilyRoomNavigationIdentity(internalRoomKey=" + this.internalRoomKey + ", publicFamilyNumber=" + this.publicFamilyNumber + ", providerGroupId=" + this.providerGroupId + ')';
    }
}
