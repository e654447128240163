/*
 * Keeps a chat list pinned to its last item while the scroll state is FOLLOWING.
 */
package app.room.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

internal class ScrollFollowCoroutine(
    private val listState: LazyListState,
    private val state: MutableState<ChatScrollState>,
) {
    suspend fun invokeWithIndex(index: Int) {
        // The target is the last item in the current layout count. An empty list gives -1, so no
        // scroll happens.
        val targetIndex = listState.layoutInfo.totalItemsCount - 1
        if (targetIndex >= 0 && asState(state) == ChatScrollState.FOLLOWING) {
            listState.scrollToItem(targetIndex)
        }
    }
}
