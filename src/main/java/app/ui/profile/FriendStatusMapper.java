/*
 * Stateless singleton that turns integer result codes into RelationshipAction or
 * FriendRequestResult values and relationship flags into a RelationshipState. It also turns states
 * into results. FriendRequestManager calls it at each decision point, so changing a mapping here
 * changes which branch that flow takes.
 */
package app.ui.profile;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FriendStatusMapper {
    public static final FriendStatusMapper INSTANCE = new FriendStatusMapper();

    private FriendStatusMapper() {}

    /**
     * Any code not listed, including 0, falls back to FAILED.
     */
    public final FriendRequestResult mapErrorCode(int code) {
        switch (code) {
            case 30010: return FriendRequestResult.MY_FRIEND_LIMIT;
            case 30014: return FriendRequestResult.TARGET_FRIEND_LIMIT;
            case 30515: return FriendRequestResult.TARGET_IN_MY_BLACKLIST;
            case 30516: return FriendRequestResult.TARGET_FORBIDS_ADD;
            case 30525: return FriendRequestResult.TEMPORARILY_UNAVAILABLE;
            default: return FriendRequestResult.FAILED;
        }
    }

    public final boolean isConnected(FriendRelationship relationship) {
        boolean z = false;
        if (relationship == null) {
            return false;
        }
        // Either a FRIEND state or the in-my-list flag alone is enough, so ONE_WAY_IN_MY_LIST with
        // the flag set counts as connected.
        if (relationship.getState() == RelationshipState.FRIEND || relationship.getInMyFriendList()) {
            z = true;
        }
        return z;
    }

    /**
     * True for null, OUTGOING_PENDING and FRIEND; false for STRANGER and ONE_WAY_IN_MY_LIST.
     * requestFriend sends directly only when this returns false.
     */
    public final boolean isRequestable(RelationshipState state) {
        if (state != null && state != RelationshipState.OUTGOING_PENDING && state != RelationshipState.FRIEND) {
            return false;
        }
        return true;
    }

    public final FriendRelationship buildRelationship(boolean isFriend, boolean isOutgoingPending, boolean isOneWayInMyFriend) {
        RelationshipState resolveState = resolveState(isFriend, isOutgoingPending, isOneWayInMyFriend);
        // The flag is set for friends and one-way entries only. For example, (false, true, false)
        // gives OUTGOING_PENDING with the flag false.
        return new FriendRelationship(resolveState, isFriend || isOneWayInMyFriend);
    }

    // Default-argument variant: bit 4 of the mask makes isOneWayInMyFriend default to false.
    public static FriendRelationship buildRelationshipWithDefault(FriendStatusMapper mapper, boolean isFriend, boolean isOutgoingPending, boolean isOneWayInMyFriend, int default_mask, Object marker) {
        if ((default_mask & 4) != 0) {
            isOneWayInMyFriend = false;
        }
        return mapper.buildRelationship(isFriend, isOutgoingPending, isOneWayInMyFriend);
    }

    /**
     * Flags are checked in priority order, so isFriend wins when several flags are set.
     */
    public final RelationshipState resolveState(boolean isFriend, boolean isOutgoingPending, boolean isOneWayInMyFriend) {
        if (isFriend) {
            return RelationshipState.FRIEND;
        }
        if (isOutgoingPending) {
            return RelationshipState.OUTGOING_PENDING;
        }
        if (isOneWayInMyFriend) {
            return RelationshipState.ONE_WAY_IN_MY_LIST;
        }
        return RelationshipState.STRANGER;
    }

    /**
     * 0 leads to a state refresh and 30539 to pending. Every other value, positive or negative, is
     * treated as a rejection.
     */
    public final RelationshipAction toAction(int code) {
        switch (code) {
            case 0: return RelationshipAction.REFRESH_AUTHORITATIVE_STATE;
            case 30539: return RelationshipAction.OUTGOING_PENDING;
            default: return RelationshipAction.REJECTED;
        }
    }

    /**
     * Unlike toLookupResult, this maps STRANGER and ONE_WAY_IN_MY_LIST to FAILED, because here
     * they describe the state after an add attempt.
     */
    public final FriendRequestResult toAddResult(RelationshipState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        switch (state) {
            case FRIEND: return FriendRequestResult.BECAME_FRIEND;
            case OUTGOING_PENDING: return FriendRequestResult.PENDING;
            case STRANGER:
            case ONE_WAY_IN_MY_LIST: return FriendRequestResult.FAILED;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    public final FriendRequestResult toErrorResult(int code) {
        return mapErrorCode(code);
    }

    /**
     * Null for STRANGER and ONE_WAY_IN_MY_LIST signals to onRelationshipFetched that a request
     * should still be sent.
     */
    public final FriendRequestResult toLookupResult(RelationshipState state) {
        Intrinsics.checkNotNullParameter(state, "state");

        switch (state) {
            case FRIEND: return FriendRequestResult.BECAME_FRIEND;
            case OUTGOING_PENDING: return FriendRequestResult.PENDING;
            case STRANGER:
            case ONE_WAY_IN_MY_LIST: return null;
            default: throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * NETWORK_ERROR when condition is true, null otherwise. Every caller in FriendRequestManager
     * passes true.
     */
    public final FriendRequestResult networkErrorIf(boolean condition) {
        if (condition) {
            return FriendRequestResult.NETWORK_ERROR;
        }
        return null;
    }

    /**
     * True when some pair has first element equal to targetId and second element, read as a
     * Number, equal to 0. An empty list gives false. Elements that are not kotlin Pair instances
     * make the loop throw ClassCastException.
     */
    public final boolean containsTargetId(String targetId, List results) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(results, "results");
        if (results != null && results.isEmpty()) {
            return false;
        }
        for (Pair pair : (List<Pair>) results) {
            String userId = (String) pair.component1();
            int relation = ((Number) pair.component2()).intValue();
            if (Intrinsics.areEqual(userId, targetId) && relation == 0) {
                return true;
            }
        }
        return false;
    }
}
