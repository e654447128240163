package app.shequ.compose

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.share.DynamicViewModel

suspend fun WatchNearEndContinuation(
    LISTSTATE: LazyListState,
    VIEWMODEL: DynamicViewModel,
    STATE: State<*>,
) {
    // snapshotFlow emits only when isNearEnd changes, so a repeated true does not trigger another
    // load until it has gone false.
    val nearEndFlow = snapshotFlow { LISTSTATE.D().isNearEnd() }
    nearEndFlow.collect(LoadMoreCollector(VIEWMODEL, STATE))
}

// True when the last visible item is one of the final three of a non-empty list.
private fun LazyListLayoutInfo.isNearEnd(): Boolean {
    val it = this
    val totalItems = it.g()
    // With no visible items this defaults to 0, so a list of one to three items counts as near the
    // end.
    val lastVisible = it.l().lastOrNull()?.getIndex() ?: 0
    if (lastVisible >= totalItems - 3 && totalItems > 0) {
        return true
    }
    return false
}
