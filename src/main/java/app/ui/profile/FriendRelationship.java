/*
 * Immutable value that pairs a RelationshipState with an in-my-list flag held apart from the
 * state. A relationship can therefore carry the flag without being FRIEND. equals and hashCode use
 * both fields, so two snapshots with the same state but different flags are unequal.
 */
package app.ui.profile;

import kotlin.jvm.internal.Intrinsics;

public final class FriendRelationship {
    private final RelationshipState state;
    /**
     * FriendStatusMapper.isConnected accepts this flag alone as connected. The add flow passes it
     * through when it builds the OUTGOING_PENDING snapshot locally.
     */
    private final boolean inMyFriendList;

    public FriendRelationship(RelationshipState state, boolean inMyFriendList) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.inMyFriendList = inMyFriendList;
    }

    public RelationshipState getState() {
        return state;
    }

    public boolean getInMyFriendList() {
        return inMyFriendList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendRelationship)) {
            return false;
        }
        FriendRelationship friendRelationship = (FriendRelationship) obj;
        if (state != friendRelationship.state) {
            return false;
        }
        return inMyFriendList == friendRelationship.inMyFriendList;
    }

    public int hashCode() {
        // The hash is built from the same two fields that equals compares, so equal objects always
        // hash equally.
        return Boolean.hashCode(inMyFriendList) + (state.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("FriendRelationship(state=");
        sb.append(state);
        sb.append(", isInMyFriendList=");
        sb.append(inMyFriendList);
        sb.append(")");
        return sb.toString();
    }
}
