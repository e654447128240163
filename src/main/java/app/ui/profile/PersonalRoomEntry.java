/*
 * Immutable value pairing a public room ID with a flag for whether the viewer owns the room;
 * equality, hash and text cover both fields.
 */
package app.ui.profile;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalRoomEntry {
    private final boolean isOwner;
    private final String publicRoomId;

    public PersonalRoomEntry(String publicRoomId, boolean isOwner) {
        // Kotlin's null check rejects a null id at construction, so getPublicRoomId never returns
        // null.
        Intrinsics.checkNotNullParameter(publicRoomId, "publicRoomId");
        this.publicRoomId = publicRoomId;
        this.isOwner = isOwner;
    }

    public final String getPublicRoomId() {
        return this.publicRoomId;
    }

    public final boolean isOwner() {
        return this.isOwner;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PersonalRoomEntry)) {
            return false;
        }
        PersonalRoomEntry other = (PersonalRoomEntry) o;
        if (!Intrinsics.areEqual(this.publicRoomId, other.publicRoomId)) {
            return false;
        }
        // Two entries for the same room are unequal when the ownership flags differ.
        return this.isOwner == other.isOwner;
    }

    public int hashCode() {
        // Combines the room ID hash and the owner flag with a multiplier of 31, which keeps the
        // hash consistent with equals.
        return (this.publicRoomId.hashCode() * 31) + Boolean.hashCode(this.isOwner);
    }

    public String toString() {
        return "ProfilePersonalRoomEntry(publicRoomId=" + this.publicRoomId + ", isOwner=" + this.isOwner + ")";
    }
}
