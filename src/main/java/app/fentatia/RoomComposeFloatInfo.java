/*
 * Holds nine room values fixed at construction: seven strings, each rejected when null, and two
 * booleans. There are no setters, so an instance cannot change after the constructor returns.
 * equals, hashCode and toString all cover the same nine fields in the same declaration order, so
 * two instances that are equal under equals always produce the same hash.
 */
package app.fentatia;

import kotlin.jvm.internal.Intrinsics;

// Data class holding the room information used by the room compose float
public final class RoomComposeFloatInfo {
    /**
     * All fields are final and assigned once in the constructor; the getters below read them
     * directly.
     */
    private final String roomName;
    private final String roomNumber;
    private final String publicRoomId;
    private final String familyNumber;
    private final String providerGroupId;
    private final String roomCoverUrl;
    /**
     * Read through getFamilyOwner, while toString prints it under the name isFamilyOwner.
     */
    private final boolean isFamilyOwner;
    private final boolean familyRoomExpected;
    private final String returnActivityClassName;

    /**
     * Every null check runs before any field is assigned, so a null string stops construction
     * before any field is set.
     */
    public RoomComposeFloatInfo(
            String roomName,
            String roomNumber,
            String publicRoomId,
            String familyNumber,
            String providerGroupId,
            String roomCoverUrl,
            boolean isFamilyOwner,
            boolean familyRoomExpected,
            String returnActivityClassName
    ) {
        // Only the seven strings go through Intrinsics.checkNotNullParameter, each tagged with its own parameter name; the
        // two booleans accept either value.
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        Intrinsics.checkNotNullParameter(roomNumber, "roomNumber");
        Intrinsics.checkNotNullParameter(publicRoomId, "publicRoomId");
        Intrinsics.checkNotNullParameter(familyNumber, "familyNumber");
        Intrinsics.checkNotNullParameter(providerGroupId, "providerGroupId");
        Intrinsics.checkNotNullParameter(roomCoverUrl, "roomCoverUrl");
        Intrinsics.checkNotNullParameter(returnActivityClassName, "returnActivityClassName");
        this.roomName = roomName;
        this.roomNumber = roomNumber;
        this.publicRoomId = publicRoomId;
        this.familyNumber = familyNumber;
        this.providerGroupId = providerGroupId;
        this.roomCoverUrl = roomCoverUrl;
        this.isFamilyOwner = isFamilyOwner;
        this.familyRoomExpected = familyRoomExpected;
        this.returnActivityClassName = returnActivityClassName;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal without comparing any fields.
        if (this == o) {
            return true;
        }
        // Also rejects null, since null is never an instance of any type.
        if (!(o instanceof RoomComposeFloatInfo)) {
            return false;
        }
        RoomComposeFloatInfo other = (RoomComposeFloatInfo) o;
        // Strings are compared with Intrinsics.areEqual, which is null-safe and otherwise
        // delegates to equals; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.roomName, other.roomName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomNumber, other.roomNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publicRoomId, other.publicRoomId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.familyNumber, other.familyNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerGroupId, other.providerGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roomCoverUrl, other.roomCoverUrl)) {
            return false;
        }
        // Booleans are compared by value directly.
        if (this.isFamilyOwner != other.isFamilyOwner) {
            return false;
        }
        if (this.familyRoomExpected != other.familyRoomExpected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.returnActivityClassName, other.returnActivityClassName)) {
            return false;
        }
        // Reached only when all nine fields match.
        return true;
    }

    public final String getFamilyNumber() {
        return familyNumber;
    }

    public final boolean getFamilyOwner() {
        return isFamilyOwner;
    }

    public final boolean getFamilyRoomExpected() {
        return familyRoomExpected;
    }

    public final String getProviderGroupId() {
        return providerGroupId;
    }

    public final String getPublicRoomId() {
        return publicRoomId;
    }

    public final String getReturnActivityClassName() {
        return returnActivityClassName;
    }

    public final String getRoomCoverUrl() {
        return roomCoverUrl;
    }

    public final String getRoomName() {
        return roomName;
    }

    public final String getRoomNumber() {
        return roomNumber;
    }

    @Override
    public int hashCode() {
        // Starts from roomName's hash and, for each later field, multiplies by 31 and adds that
        // field's hash, letting int overflow wrap. For example, hashes 1 and 2 for the first two
        // fields give 1*31+2 = 33 before the next step. Boolean.hashCode yields 1231 for true and
        // 1237 for false. Calling hashCode on each string needs no null guard because the
        // constructor forbids null.
        return (((((((((((((((roomName.hashCode() * 31) + roomNumber.hashCode()) * 31) + publicRoomId.hashCode()) * 31) + familyNumber.hashCode()) * 31) + providerGroupId.hashCode()) * 31) + roomCoverUrl.hashCode()) * 31) + Boolean.hashCode(isFamilyOwner)) * 31) + Boolean.hashCode(familyRoomExpected)) * 31) + returnActivityClassName.hashCode();
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order inside RoomComposeFloatInfo(...).
        return "RoomComposeFloatInfo(roomName=" + roomName + ", roomNumber=" + roomNumber + ", publicRoomId=" + publicRoomId + ", familyNumber=" + familyNumber + ", providerGroupId=" + providerGroupId + ", roomCoverUrl=" + roomCoverUrl + ", isFamilyOwner=" + isFamilyOwner + ", familyRoomExpected=" + familyRoomExpected + ", returnActivityClassName=" + returnActivityClassName + ")";
    }
}
