package app.style

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Null pages are ignored so the last index stays. For example, page 7 with count 3 stores 2.
 */
private class PageIndexCollector(
    private val count: Int,
    private val state: MutableIntState
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        if (value == null) return
        // Map the collected page onto a 1-based index within count.
        state.intValue = value % count + 1
    }
}
