/*
 * Every outcome the add-friend flow can report, each tied to the resource id of its message.
 * FriendStatusMapper picks the value from backend codes or relationship states.
 */
package app.ui.profile;

import app.resources.ResourceIds2;

public enum FriendRequestResult {
    BECAME_FRIEND(ResourceIds2.friendAddBecameFriend),
    PENDING(ResourceIds2.friendAddPending),
    TARGET_IN_MY_BLACKLIST(ResourceIds2.friendAddTargetInBlacklist),
    TARGET_FORBIDS_ADD(ResourceIds2.friendAddTargetForbidsAdd),
    TEMPORARILY_UNAVAILABLE(ResourceIds2.friendAddTemporarilyUnavailable),
    MY_FRIEND_LIMIT(ResourceIds2.friendAddMyFriendLimit),
    TARGET_FRIEND_LIMIT(ResourceIds2.friendAddTargetFriendLimit),
    FAILED(ResourceIds2.friendAddFailed),
    NETWORK_ERROR(ResourceIds2.networkError);

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /**
     * Taken from ResourceIds2. NETWORK_ERROR points at the shared networkError entry, not at a
     * friendAdd one.
     */
    private final int messageResId;

    FriendRequestResult(final int messageResId) {
        this.messageResId = messageResId;
    }

    public final int getMessageResId() {
        return this.messageResId;
    }
}
