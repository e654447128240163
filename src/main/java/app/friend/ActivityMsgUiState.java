/*
 * Holds an immutable snapshot of an activity message list: the loaded beans plus loading,
 * refreshing and has-more flags. Equality and hashing span all four values, and the list part
 * relies on the list's own equals, which for standard lists compares items in order.
 */
package app.friend;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityMsgUiState {
    private final List<ActivityMsgBean> dataList;
    private final boolean isLoading;
    private final boolean isRefreshing;
    private final boolean hasMore;

    public final List<ActivityMsgBean> getDataList() {
        return this.dataList;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public ActivityMsgUiState(List<ActivityMsgBean> dataList, boolean isLoading, boolean isRefreshing, boolean hasMore) {
        // Only the list is null-checked; an empty list is accepted.
        Intrinsics.checkNotNullParameter(dataList, "dataList");

        this.dataList = dataList;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.hasMore = hasMore;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityMsgUiState)) {
            return false;
        }
        ActivityMsgUiState activityMsgUiState = (ActivityMsgUiState) other;

        if (!Intrinsics.areEqual(this.dataList, activityMsgUiState.dataList) || this.isLoading != activityMsgUiState.isLoading || this.isRefreshing != activityMsgUiState.isRefreshing || this.hasMore != activityMsgUiState.hasMore) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.dataList.hashCode();

        // Folds list hash, isLoading, isRefreshing and hasMore in that order, so swapping the true
        // and false values of the two middle flags yields a different hash (1231 and 1237 land in
        // different positions).
        return (((((result * 31) + Boolean.hashCode(this.isLoading)) * 31) + Boolean.hashCode(this.isRefreshing)) * 31) + Boolean.hashCode(this.hasMore);
    }

    public String toString() {
        return "ActivityMsgUiState(dataList=" + this.dataList + ", isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ", hasMore=" + this.hasMore + ")";
    }
}
