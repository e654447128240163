/*
 * Flow collector that turns pairs of (scrolling up, at bottom) into chat scroll states and resets
 * the counter once the bottom is reached.
 */
package app.room.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollStateCollector(
    private val state: MutableState<ChatScrollState>,
    private val counter: MutableIntState,
) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        handleScrollState(value)
    }

    private fun handleScrollState(pair: Pair<Boolean, Boolean>) {
        val (isScrollingUp, isAtBottom) = pair
        // Reaching the bottom always resumes FOLLOWING. Scrolling up elsewhere marks
        // USER_SCROLLED_AWAY, unless a jump to the latest item is in progress.
        if (isAtBottom) {
            assignState(state, ChatScrollState.FOLLOWING)
        } else if (isScrollingUp && asState(state) != ChatScrollState.SCROLLING_TO_LATEST) {
            assignState(state, ChatScrollState.USER_SCROLLED_AWAY)
        }
        // The counter is only written when it is above zero, which avoids redundant state writes.
        if (isAtBottom && getRoomIndex(counter) > 0) {
            applyIntState(counter, 0)
        }
    }
}
