/*
 * Suspending step that jumps a chat list to a given item and then marks the scroll state as
 * following the latest message.
 */
package app.room.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class FollowLatestEffect(
    private val index: Int,
    private val listState: LazyListState,
    private val state: MutableState<ChatScrollState>,
    private val counter: MutableIntState,
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        // A negative index means there is nothing to jump to, so the state and counter are left
        // untouched.
        if (index >= 0) {
            // SCROLLING_TO_LATEST is set before the jump so ScrollStateCollector does not read the
            // upward movement as the user scrolling away.
            assignState(state, ChatScrollState.SCROLLING_TO_LATEST)
            scrollToLatest(listState, index)
            assignState(state, ChatScrollState.FOLLOWING)
            applyIntState(counter, 0)
        }
    }
}
