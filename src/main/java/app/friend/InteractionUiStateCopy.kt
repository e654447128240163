/*
 * Gives Kotlin code a no-argument InteractionUiState and a named-argument copy. The no-argument
 * form passes a mask of 0, so the literals listed are the real starting state: empty lists, zero
 * cursors, no error, the has-more and non-refresh loading flags true, and refresh flags false.
 */
package app.friend

// InteractionUiState is a compiled Kotlin data class kept as Java; these give its Kotlin callers the
// default constructor and the named-argument copy, through the class's own forms.

fun InteractionUiState(): InteractionUiState =
    InteractionUiState(emptyList<Any>(), true, false, null, 0L, true, false, emptyList<Any>(), 0, true, true, false, emptyList<Any>(), 0L, true, true, false, 0, 0, null)

/**
 * Each parameter defaults to the receiver's current value, so only the named ones change. The
 * has-more values are read through the isHasMore-style getters. Since null is passed through as
 * is, an explicit errorMsg = null clears the error.
 */
fun InteractionUiState.copy(
    dataList: List<*> = this.dataList,
    isLoading: Boolean = this.isLoading,
    isRefreshing: Boolean = this.isRefreshing,
    errorMsg: String? = this.errorMsg,
    cursor: Long = this.cursor,
    hasMore: Boolean = this.isHasMore,
    isLoadingDetail: Boolean = this.isLoadingDetail,
    visitorList: List<*> = this.visitorList,
    visitorCursor: Int = this.visitorCursor,
    visitorHasMore: Boolean = this.isVisitorHasMore,
    isVisitorLoading: Boolean = this.isVisitorLoading,
    isVisitorRefreshing: Boolean = this.isVisitorRefreshing,
    alertList: List<*> = this.alertList,
    alertCursor: Long = this.alertCursor,
    alertHasMore: Boolean = this.isAlertHasMore,
    isAlertLoading: Boolean = this.isAlertLoading,
    isAlertRefreshing: Boolean = this.isAlertRefreshing,
    alertUnread: Int = this.alertUnread,
): InteractionUiState = copy(
    dataList, isLoading, isRefreshing, errorMsg, cursor, hasMore, isLoadingDetail, visitorList, visitorCursor, visitorHasMore, isVisitorLoading, isVisitorRefreshing, alertList, alertCursor, alertHasMore, isAlertLoading, isAlertRefreshing, alertUnread,
)
