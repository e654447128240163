/*
 * Immutable screen state for the room invite-friend list: the friends shown, a loading flag, an
 * optional error message and the id of the user currently being invited, if any. New states are
 * derived with copy or copy$default. A second constructor fills in defaults selected by a bitmask.
 * errorMessage and invitingUserId may be null, and equals and hashCode allow for that.
 */
package com.jalvivo.uniya.ui.room.compose.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RoomInviteFriendUiState {
    private final String errorMessage;
    private final List<RoomInviteFriendItem> friendList;
    private final String invitingUserId;
    private final boolean isLoading;

    public RoomInviteFriendUiState(List<RoomInviteFriendItem> friendList, boolean isLoading, String errorMessage, String invitingUserId) {
        Intrinsics.checkNotNullParameter(friendList, "friendList");
        this.friendList = friendList;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.invitingUserId = invitingUserId;
    }

    // Default-argument constructor: bits of the mask mark which arguments take their defaults
    public RoomInviteFriendUiState(List friendList, boolean isLoading, String errorMessage, String invitingUserId, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Bit values: 1 friendList, 2 isLoading, 4 errorMessage, 8 invitingUserId. Example: mask
        // 15 gives an empty list, not loading, no error and no user being invited, whatever was
        // passed.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : friendList, (mask & 2) != 0 ? false : isLoading, (mask & 4) != 0 ? null : errorMessage, (mask & 8) != 0 ? null : invitingUserId);
    }

    // Bits of the mask mark which arguments take the current value
    public static RoomInviteFriendUiState copy$default(RoomInviteFriendUiState state, List friendList, boolean isLoading, String errorMessage, String invitingUserId, int mask, Object marker) {
        // Same bit layout as the defaults constructor, but a set bit copies the current value.
        // Example: mask 14 keeps loading, error and inviting user and replaces only friendList,
        // while mask 15 yields an equal copy.
        if ((mask & 1) != 0) {
            friendList = state.friendList;
        }
        if ((mask & 2) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 4) != 0) {
            errorMessage = state.errorMessage;
        }
        if ((mask & 8) != 0) {
            invitingUserId = state.invitingUserId;
        }
        return state.copy(friendList, isLoading, errorMessage, invitingUserId);
    }

    public final RoomInviteFriendUiState copy(List<RoomInviteFriendItem> friendList, boolean isLoading, String errorMessage, String invitingUserId) {
        Intrinsics.checkNotNullParameter(friendList, "friendList");
        // Only friendList is checked; passing null for errorMessage or invitingUserId clears them.
        return new RoomInviteFriendUiState(friendList, isLoading, errorMessage, invitingUserId);
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final List<RoomInviteFriendItem> getFriendList() {
        return this.friendList;
    }

    public final String getInvitingUserId() {
        return this.invitingUserId;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RoomInviteFriendUiState)) {
            return false;
        }
        RoomInviteFriendUiState roomInviteFriendUiState = (RoomInviteFriendUiState) other;
        // friendList is compared with List.equals, element by element in order, using
        // RoomInviteFriendItem.equals.
        return Intrinsics.areEqual(this.friendList, roomInviteFriendUiState.friendList) && this.isLoading == roomInviteFriendUiState.isLoading && Intrinsics.areEqual(this.errorMessage, roomInviteFriendUiState.errorMessage) && Intrinsics.areEqual(this.invitingUserId, roomInviteFriendUiState.invitingUserId);
    }

    public final int hashCode() {
        int hash = ((this.friendList.hashCode() * 31) + Boolean.hashCode(this.isLoading)) * 31;
        String error = this.errorMessage;
        // A null errorMessage or invitingUserId contributes 0 to the hash instead of being
        // dereferenced.
        int hash2 = (hash + (error == null ? 0 : error.hashCode())) * 31;
        String inviting = this.invitingUserId;
        return hash2 + (inviting != null ? inviting.hashCode() : 0);
    }

    public final String toString() {
        List<RoomInviteFriendItem> friends = this.friendList;
        boolean loading = this.isLoading;
        String error = this.errorMessage;
        String inviting = this.invitingUserId;
        return "RoomInviteFriendUiState(friendList=" + friends + ", isLoading=" + loading + ", errorMessage=" + error + ", invitingUserId=" + inviting + ")";
    }
}
