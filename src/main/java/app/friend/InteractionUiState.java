/*
 * Immutable snapshot of a screen state with three independently paged lists: shared messages
 * (dataList), recent visitors and interaction alerts. Each list has its own cursor, has-more flag,
 * and loading and refreshing flags; alerts also carry an unread count, and errorMsg and
 * isLoadingDetail sit beside the message list. Changes are made by building a new state through
 * copy or copy$default, which takes a bit mask of fields to keep. The mask constructor fills in
 * defaults for fields left out. equals and hashCode cover all eighteen fields, so two states with
 * the same content compare equal.
 */
package app.friend;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.jalvivo.uniya.network.basbean.InteractionAlertItemBean;
import com.jalvivo.uniya.network.basbean.RecentVisitorBean;
import com.jalvivo.uniya.network.basbean.ShareMsgBean;

import java.util.List;

public final class InteractionUiState {
    /**
     * Shared message items; getDataList exposes them as ShareMsgBean.
     */
    private final List dataList;
    private final boolean isLoading;
    private final boolean isRefreshing;
    /**
     * Null when there is no error.
     */
    private final String errorMsg;
    /**
     * Cursor for the next message page. It is a long, like alertCursor, while visitorCursor is an
     * int.
     */
    private final long cursor;
    private final boolean hasMore;
    private final boolean isLoadingDetail;
    /**
     * Visitor items, exposed as RecentVisitorItemBean by getVisitorList.
     */
    private final List visitorList;
    private final int visitorCursor;
    private final boolean visitorHasMore;
    private final boolean isVisitorLoading;
    private final boolean isVisitorRefreshing;
    /**
     * Alert items, exposed as InteractionAlertItemBean by getAlertList.
     */
    private final List alertList;
    private final long alertCursor;
    private final boolean alertHasMore;
    private final boolean isAlertLoading;
    private final boolean isAlertRefreshing;
    /**
     * Unread alert count; the mask constructor defaults it to 0.
     */
    private final int alertUnread;

    /**
     * Primary constructor: the three lists must be non-null, while errorMsg may be null. The lists
     * are stored as given, not copied.
     */
    public InteractionUiState(List dataList, boolean isLoading, boolean isRefreshing, String errorMsg, long cursor, boolean hasMore, boolean isLoadingDetail, List visitorList, int visitorCursor, boolean visitorHasMore, boolean isVisitorLoading, boolean isVisitorRefreshing, List alertList, long alertCursor, boolean alertHasMore, boolean isAlertLoading, boolean isAlertRefreshing, int alertUnread) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(visitorList, "visitorList");
        Intrinsics.checkNotNullParameter(alertList, "alertList");
        this.dataList = dataList;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.errorMsg = errorMsg;
        this.cursor = cursor;
        this.hasMore = hasMore;
        this.isLoadingDetail = isLoadingDetail;
        this.visitorList = visitorList;
        this.visitorCursor = visitorCursor;
        this.visitorHasMore = visitorHasMore;
        this.isVisitorLoading = isVisitorLoading;
        this.isVisitorRefreshing = isVisitorRefreshing;
        this.alertList = alertList;
        this.alertCursor = alertCursor;
        this.alertHasMore = alertHasMore;
        this.isAlertLoading = isAlertLoading;
        this.isAlertRefreshing = isAlertRefreshing;
        this.alertUnread = alertUnread;
    }

    /**
     * Default-argument constructor: each set bit of mask replaces one argument, in parameter
     * order, from bit value 1 (dataList) to 131072 (alertUnread). Defaults are empty lists, zero
     * cursors and unread count, and a null error. All hasMore flags and all three isLoading flags
     * default to true, while refreshing flags and isLoadingDetail default to false. For example,
     * mask 9 (1 + 8) gives an empty dataList and a null errorMsg.
     */
    public InteractionUiState(List dataList, boolean isLoading, boolean isRefreshing, String errorMsg, long cursor, boolean hasMore, boolean isLoadingDetail, List visitorList, int visitorCursor, boolean visitorHasMore, boolean isVisitorLoading, boolean isVisitorRefreshing, List alertList, long alertCursor, boolean alertHasMore, boolean isAlertLoading, boolean isAlertRefreshing, int alertUnread, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : dataList, (mask & 2) != 0 ? true : isLoading, (mask & 4) != 0 ? false : isRefreshing, (mask & 8) != 0 ? null : errorMsg, (mask & 16) != 0 ? 0L : cursor, (mask & 32) != 0 ? true : hasMore, (mask & 64) != 0 ? false : isLoadingDetail, (mask & 128) != 0 ? CollectionsKt.emptyList() : visitorList, (mask & 256) != 0 ? 0 : visitorCursor, (mask & 512) != 0 ? true : visitorHasMore, (mask & 1024) != 0 ? true : isVisitorLoading, (mask & 2048) != 0 ? false : isVisitorRefreshing, (mask & 4096) != 0 ? CollectionsKt.emptyList() : alertList, (mask & 8192) != 0 ? 0L : alertCursor, (mask & 16384) != 0 ? true : alertHasMore, (mask & 32768) != 0 ? true : isAlertLoading, (mask & 65536) != 0 ? false : isAlertRefreshing, (mask & 131072) != 0 ? 0 : alertUnread);
    }

    /**
     * Each set bit in mask keeps this state's current value for that field instead of the
     * argument, in the same bit order as the mask constructor. For example, mask 262142 (all 18
     * bits except 1) replaces only dataList, and mask 0 uses every argument.
     */
    public static InteractionUiState copy$default(InteractionUiState state, List dataList, boolean isLoading, boolean isRefreshing, String errorMsg, long cursor, boolean hasMore, boolean isLoadingDetail, List visitorList, int visitorCursor, boolean visitorHasMore, boolean isVisitorLoading, boolean isVisitorRefreshing, List alertList, long alertCursor, boolean alertHasMore, boolean isAlertLoading, boolean isAlertRefreshing, int alertUnread, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.dataList : dataList, (mask & 2) != 0 ? state.isLoading : isLoading, (mask & 4) != 0 ? state.isRefreshing : isRefreshing, (mask & 8) != 0 ? state.errorMsg : errorMsg, (mask & 16) != 0 ? state.cursor : cursor, (mask & 32) != 0 ? state.hasMore : hasMore, (mask & 64) != 0 ? state.isLoadingDetail : isLoadingDetail, (mask & 128) != 0 ? state.visitorList : visitorList, (mask & 256) != 0 ? state.visitorCursor : visitorCursor, (mask & 512) != 0 ? state.visitorHasMore : visitorHasMore, (mask & 1024) != 0 ? state.isVisitorLoading : isVisitorLoading, (mask & 2048) != 0 ? state.isVisitorRefreshing : isVisitorRefreshing, (mask & 4096) != 0 ? state.alertList : alertList, (mask & 8192) != 0 ? state.alertCursor : alertCursor, (mask & 16384) != 0 ? state.alertHasMore : alertHasMore, (mask & 32768) != 0 ? state.isAlertLoading : isAlertLoading, (mask & 65536) != 0 ? state.isAlertRefreshing : isAlertRefreshing, (mask & 131072) != 0 ? state.alertUnread : alertUnread);
    }

    /**
     * Builds a new state from all eighteen values; this instance is left unchanged.
     */
    public final InteractionUiState copy(List dataList, boolean isLoading, boolean isRefreshing, String errorMsg, long cursor, boolean hasMore, boolean isLoadingDetail, List visitorList, int visitorCursor, boolean visitorHasMore, boolean isVisitorLoading, boolean isVisitorRefreshing, List alertList, long alertCursor, boolean alertHasMore, boolean isAlertLoading, boolean isAlertRefreshing, int alertUnread) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(visitorList, "visitorList");
        Intrinsics.checkNotNullParameter(alertList, "alertList");

        return new InteractionUiState(dataList, isLoading, isRefreshing, errorMsg, cursor, hasMore, isLoadingDetail, visitorList, visitorCursor, visitorHasMore, isVisitorLoading, isVisitorRefreshing, alertList, alertCursor, alertHasMore, isAlertLoading, isAlertRefreshing, alertUnread);
    }

    public final String getErrorMsg() {
        return this.errorMsg;
    }

    public final long getAlertCursor() {
        return this.alertCursor;
    }

    public final boolean isAlertHasMore() {
        return this.alertHasMore;
    }

    /**
     * Returns the stored raw list typed as alert beans; Java generics do not check its elements at
     * runtime.
     */
    public final List<InteractionAlertItemBean> getAlertList() {
        return this.alertList;
    }

    public final int getAlertUnread() {
        return this.alertUnread;
    }

    public final long getCursor() {
        return this.cursor;
    }

    public final List<ShareMsgBean> getDataList() {
        return this.dataList;
    }

    public final boolean isHasMore() {
        return this.hasMore;
    }

    public final int getVisitorCursor() {
        return this.visitorCursor;
    }

    public final boolean isVisitorHasMore() {
        return this.visitorHasMore;
    }

    public final List<RecentVisitorBean.RecentVisitorItemBean> getVisitorList() {
        return this.visitorList;
    }

    public final boolean isAlertLoading() {
        return this.isAlertLoading;
    }

    public final boolean isAlertRefreshing() {
        return this.isAlertRefreshing;
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    public final boolean isLoadingDetail() {
        return this.isLoadingDetail;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    public final boolean isVisitorLoading() {
        return this.isVisitorLoading;
    }

    public final boolean isVisitorRefreshing() {
        return this.isVisitorRefreshing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InteractionUiState)) {
            return false;
        }
        InteractionUiState that = (InteractionUiState) other;
        if (!Intrinsics.areEqual(this.dataList, that.dataList)) return false;
        if (this.isLoading != that.isLoading) return false;
        if (this.isRefreshing != that.isRefreshing) return false;
        if (!Intrinsics.areEqual(this.errorMsg, that.errorMsg)) return false;
        if (this.cursor != that.cursor) return false;
        if (this.hasMore != that.hasMore) return false;
        if (this.isLoadingDetail != that.isLoadingDetail) return false;
        if (!Intrinsics.areEqual(this.visitorList, that.visitorList)) return false;
        if (this.visitorCursor != that.visitorCursor) return false;
        if (this.visitorHasMore != that.visitorHasMore) return false;
        if (this.isVisitorLoading != that.isVisitorLoading) return false;
        if (this.isVisitorRefreshing != that.isVisitorRefreshing) return false;
        if (!Intrinsics.areEqual(this.alertList, that.alertList)) return false;
        if (this.alertCursor != that.alertCursor) return false;
        if (this.alertHasMore != that.alertHasMore) return false;
        if (this.isAlertLoading != that.isAlertLoading) return false;

        return this.isAlertRefreshing == that.isAlertRefreshing && this.alertUnread == that.alertUnread;
    }

    @Override
    public int hashCode() {
        int result = this.dataList.hashCode();
        result = result * 31 + Boolean.hashCode(this.isLoading);
        result = result * 31 + Boolean.hashCode(this.isRefreshing);
        result = result * 31 + (this.errorMsg == null ? 0 : this.errorMsg.hashCode());
        result = result * 31 + Long.hashCode(this.cursor);
        result = result * 31 + Boolean.hashCode(this.hasMore);
        result = result * 31 + Boolean.hashCode(this.isLoadingDetail);
        result = result * 31 + this.visitorList.hashCode();
        result = result * 31 + Integer.hashCode(this.visitorCursor);
        result = result * 31 + Boolean.hashCode(this.visitorHasMore);
        result = result * 31 + Boolean.hashCode(this.isVisitorLoading);
        result = result * 31 + Boolean.hashCode(this.isVisitorRefreshing);
        result = result * 31 + this.alertList.hashCode();
        result = result * 31 + Long.hashCode(this.alertCursor);
        result = result * 31 + Boolean.hashCode(this.alertHasMore);
        result = result * 31 + Boolean.hashCode(this.isAlertLoading);
        result = result * 31 + Boolean.hashCode(this.isAlertRefreshing);
        return result * 31 + Integer.hashCode(this.alertUnread);
    }

    @Override
    public String toString() {
        return "InteractionMsgUiState(dataList=" + this.dataList + ", isLoading=" + this.isLoading + ", isRefreshing=" + this.isRefreshing
                + ", errorMsg=" + this.errorMsg + ", cursor=" + this.cursor + ", hasMore=" + this.hasMore
                + ", isLoadingDetail=" + this.isLoadingDetail + ", visitorList=" + this.visitorList
                + ", visitorCursor=" + this.visitorCursor + ", visitorHasMore=" + this.visitorHasMore
                + ", isVisitorLoading=" + this.isVisitorLoading + ", isVisitorRefreshing=" + this.isVisitorRefreshing
                + ", alertList=" + this.alertList + ", alertCursor=" + this.alertCursor + ", alertHasMore=" + this.alertHasMore
                + ", isAlertLoading=" + this.isAlertLoading + ", isAlertRefreshing=" + this.isAlertRefreshing
                + ", alertUnread=" + this.alertUnread + ")";
    }

}
