package family;

import Ca.q_2;

/**
 * Holds three fixed strings; equality and hash cover all three fields.
 */
public final class FamilyRoomIdentity {
    private final String internalRoomKey;
    private final String providerGroupId;
    private final String publicFamilyNumber;

    public FamilyRoomIdentity(String internalRoomKey, String publicFamilyNumber, String providerGroupId) {
        q_2.h(internalRoomKey, "internalRoomKey");
        q_2.h(publicFamilyNumber, "publicFamilyNumber");
        q_2.h(providerGroupId, "providerGroupId");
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
        return q_2.c(this.internalRoomKey, familyRoomIdentity.internalRoomKey) && q_2.c(this.publicFamilyNumber, familyRoomIdentity.publicFamilyNumber) && q_2.c(this.providerGroupId, familyRoomIdentity.providerGroupId);
    }

    public int hashCode() {
        return (((this.internalRoomKey.hashCode() * 31) + this.publicFamilyNumber.hashCode()) * 31) + this.providerGroupId.hashCode();
    }

    public String toString() {
        // Log output uses the name FamilyRoomNavigationIdentity, so search logs for that label.
        return "FamilyRoomNavigationIdentity(internalRoomKey=" + this.internalRoomKey + ", publicFamilyNumber=" + this.publicFamilyNumber + ", providerGroupId=" + this.providerGroupId + ')';
    }
}
