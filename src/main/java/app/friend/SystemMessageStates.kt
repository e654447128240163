package app.friend

import com.jalvivo.uniya.network.basbean.NotifyListInfoBean

// SystemMessageUiState and SystemMessageEntry are compiled Kotlin data classes kept as Java; these
// give their Kotlin callers the default constructor and the named-argument forms.

fun SystemMessageUiState(): SystemMessageUiState = SystemMessageUiState(emptyList<Any>(), false, false, true, null, null, 63, null)

fun SystemMessageUiState.copy(
    dataList: List<SystemMessageEntry> = this.dataList,
    isLoading: Boolean = this.isLoading,
    isRefreshing: Boolean = this.isRefreshing,
    hasMore: Boolean = this.hasMore,
    processingApplyId: Int? = this.processingApplyId,
    processingAction: Decision? = this.processingAction,
): SystemMessageUiState = copy(dataList, isLoading, isRefreshing, hasMore, processingApplyId, processingAction)

fun SystemMessageEntry.copy(notifyBean: NotifyListInfoBean): SystemMessageEntry =
    SystemMessageEntry.`copy$default`(this, 0L, notifyBean, null, null, null, 29, null)
