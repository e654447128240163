/*
 * Holds an immutable snapshot of a friend-request screen: a list, a loading flag and a pending
 * count. A new state is made through copy or copy$default instead of changing fields. States
 * compare by value in equals and hashCode, so two snapshots with equal lists, flags and counts can
 * stand in for each other.
 */
package app.friend;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FriendRequestUiState {
    private final List dataList;
    private final boolean isLoading;
    private final int pendingCount;

    /**
     * Rejects a null dataList with an exception before any field is set, and keeps the given list
     * reference as is.
     */
    public FriendRequestUiState(List dataList, boolean isLoading, int pendingCount) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        this.dataList = dataList;
        this.isLoading = isLoading;
        this.pendingCount = pendingCount;
    }

    /**
     * Mask bit 1 replaces the list with CollectionsKt.emptyList(), bit 2 forces isLoading to false, and bit 4 forces
     * pendingCount to 0. Mask 6 keeps the list but resets the other two. marker is never read.
     */
    public FriendRequestUiState(List list, boolean isLoading, int pendingCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list, (mask & 2) != 0 ? false : isLoading, (mask & 4) != 0 ? 0 : pendingCount);
    }

    /**
     * Each set mask bit takes that value from the existing state instead of the argument: bit 1
     * takes the list, bit 2 isLoading, and bit 4 pendingCount. For example, mask 4 with
     * pendingCount 99 gives the new list and flag but keeps the old count. The last argument is
     * never read.
     */
    public static FriendRequestUiState copy$default(FriendRequestUiState friendRequestUiState, List list, boolean isLoading, int pendingCount, int mask, Object unused) {
        if ((mask & 1) != 0) {
            list = friendRequestUiState.dataList;
        }
        if ((mask & 2) != 0) {
            isLoading = friendRequestUiState.isLoading;
        }
        if ((mask & 4) != 0) {
            pendingCount = friendRequestUiState.pendingCount;
        }
        return friendRequestUiState.copy(list, isLoading, pendingCount);
    }

    public final FriendRequestUiState copy(List dataList, boolean isLoading, int pendingCount) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        return new FriendRequestUiState(dataList, isLoading, pendingCount);
    }

    public final List getDataList() {
        return this.dataList;
    }

    public final boolean getIsLoading() {
        return this.isLoading;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendRequestUiState)) {
            return false;
        }
        FriendRequestUiState friendRequestUiState = (FriendRequestUiState) obj;
        // The lists are compared with equals, so two separate lists with the same elements in the
        // same order count as equal.
        if (!Intrinsics.areEqual(this.dataList, friendRequestUiState.dataList) || this.isLoading != friendRequestUiState.isLoading || this.pendingCount != friendRequestUiState.pendingCount) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with multiplier 31. An empty list (hash 1), false (1237) and 0
        // give (1*31+1237)*31+0 = 39308.
        return (((this.dataList.hashCode() * 31) + Boolean.hashCode(this.isLoading)) * 31) + Integer.hashCode(this.pendingCount);
    }

    @Override
    public String toString() {
        return "FriendRequestUiState(dataList=" + this.dataList + ", isLoading=" + this.isLoading + ", pendingCount=" + this.pendingCount + ")";
    }
}
