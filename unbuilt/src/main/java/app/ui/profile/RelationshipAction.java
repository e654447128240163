package app.ui.profile;

/**
 * What to do after an add call, chosen by FriendStatusMapper.toAction.
 */
public enum RelationshipAction {
    OUTGOING_PENDING,
    REFRESH_AUTHORITATIVE_STATE,
    REJECTED;

    private static final ta.a_2 entries = ta.b_2.a(values());
}
