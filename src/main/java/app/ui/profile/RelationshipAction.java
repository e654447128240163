/*
 * Three follow-ups to an add-friend result code, chosen by toAction and switched on by
 * FriendRequestManager.
 */
package app.ui.profile;

public enum RelationshipAction {
    OUTGOING_PENDING,
    REFRESH_AUTHORITATIVE_STATE,
    REJECTED;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
