package app.ui.profile;

/**
 * Server-side relationship to a target, as produced by FriendStatusMapper.resolveState.
 */
public enum RelationshipState {
    STRANGER,
    OUTGOING_PENDING,
    FRIEND,
    ONE_WAY_IN_MY_LIST;

    private static final ta.a_2 entries = ta.b_2.a(values());
}
