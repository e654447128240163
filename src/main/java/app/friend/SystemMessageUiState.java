/*
 * Holds an immutable snapshot of the system message list: merged entries, loading, refreshing and
 * has-more flags, plus a nullable processingApplyId and processingAction. New states come from
 * copy or copy$default, which keep every field whose mask bit is set and take the passed value for
 * the rest, so a caller can change one field without restating the others. The mask constructor
 * defaults to an empty list, both flags false, hasMore true and null processing values.
 */
package app.friend;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SystemMessageUiState {
    private final List<SystemMessageEntry> dataList;
    /**
     * Nullable; equals compares it by reference and hashCode counts a null as 0.
     */
    private final Decision processingAction;
    /**
     * Nullable Integer, so equals compares it by value through areEqual rather than by reference.
     */
    private final Integer processingApplyId;
    private final boolean hasMore;
    private final boolean isLoading;
    private final boolean isRefreshing;

    public final List<SystemMessageEntry> getDataList() {
        return this.dataList;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public SystemMessageUiState(List<SystemMessageEntry> dataList, boolean isLoading, boolean isRefreshing, boolean hasMore, Integer processingApplyId, Decision processingAction) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");

        this.dataList = dataList;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.hasMore = hasMore;
        this.processingApplyId = processingApplyId;
        this.processingAction = processingAction;
    }

    /**
     * Each set bit in i keeps the current field instead of the passed argument: 1 dataList, 2
     * isLoading, 4 isRefreshing, 8 hasMore, 16 processingApplyId, 32 processingAction. With i = 61
     * only isLoading takes the passed value; obj is not read.
     */
    public static SystemMessageUiState copy$default(SystemMessageUiState systemMessageUiState, List<SystemMessageEntry> dataList, boolean isLoading, boolean isRefreshing, boolean hasMore, Integer processingApplyId, Decision processingAction, int i, Object obj) {

        if ((i & 1) != 0) {
            dataList = systemMessageUiState.dataList;
        }
        if ((i & 2) != 0) {
            isLoading = systemMessageUiState.isLoading;
        }
        if ((i & 4) != 0) {
            isRefreshing = systemMessageUiState.isRefreshing;
        }
        if ((i & 8) != 0) {
            hasMore = systemMessageUiState.hasMore;
        }
        if ((i & 16) != 0) {
            processingApplyId = systemMessageUiState.processingApplyId;
        }
        if ((i & 32) != 0) {
            processingAction = systemMessageUiState.processingAction;
        }
        // The result is always a new instance, even when every field is kept.
        return systemMessageUiState.copy(dataList, isLoading, isRefreshing, hasMore, processingApplyId, processingAction);
    }

    public final SystemMessageUiState copy(List<SystemMessageEntry> dataList, boolean isLoading, boolean isRefreshing, boolean hasMore, Integer processingApplyId, Decision processingAction) {

        // The list is checked again here because copy can also be called directly with a null
        // list.
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        return new SystemMessageUiState(dataList, isLoading, isRefreshing, hasMore, processingApplyId, processingAction);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final Decision getProcessingAction() {
        return this.processingAction;
    }

    public final Integer getProcessingApplyId() {
        return this.processingApplyId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemMessageUiState)) {
            return false;
        }
        SystemMessageUiState systemMessageUiState = (SystemMessageUiState) other;

        if (!Intrinsics.areEqual(this.dataList, systemMessageUiState.dataList) || this.isLoading != systemMessageUiState.isLoading || this.isRefreshing != systemMessageUiState.isRefreshing || this.hasMore != systemMessageUiState.hasMore || !Intrinsics.areEqual(this.processingApplyId, systemMessageUiState.processingApplyId) || this.processingAction != systemMessageUiState.processingAction) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.dataList.hashCode();

        // A null processingApplyId or processingAction adds 0 to the fold.
        return (((((((((result * 31) + Boolean.hashCode(this.isLoading)) * 31) + Boolean.hashCode(this.isRefreshing)) * 31) + Boolean.hashCode(this.hasMore)) * 31) + (this.processingApplyId == null ? 0 : this.processingApplyId.hashCode())) * 31) + (this.processingAction == null ? 0 : this.processingAction.hashCode());
    }

    public String toString() {
        return "SystemMessageUiState(dataList=" + this.dataList + ", isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing + ", hasMore=" + this.hasMore + ", processingApplyId=" + this.processingApplyId + ", processingAction=" + this.processingAction + ")";
    }

    public SystemMessageUiState(List dataList, boolean isLoading, boolean isRefreshing, boolean hasMore, Integer processingApplyId, Decision processingAction, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Here set bits choose defaults instead of keeping fields: an empty list, false for both
        // flags, true for hasMore and null for the processing pair. With i = 62 only the passed
        // dataList survives.
        this((i & 1) != 0 ? CollectionsKt.emptyList() : dataList, (i & 2) != 0 ? false : isLoading, (i & 4) != 0 ? false : isRefreshing, (i & 8) != 0 ? true : hasMore, (i & 16) != 0 ? null : processingApplyId, (i & 32) != 0 ? null : processingAction);
    }
}
