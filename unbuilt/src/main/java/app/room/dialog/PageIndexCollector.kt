package app.room.dialog

import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.runtime.State

internal class PageIndexCollector(
    private val items: List<Any?>,
    private val callback: (Int) -> Unit,
    private val state: State<Int>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Incoming values must be Numbers, and their Int part is treated as a raw page.
        emitPage((value as Number).toInt())
    }

    // Reports the wrapped page only when it differs from the current state value
    suspend fun emitPage(index: Int) {
        // The raw page is wrapped to items.size before it is compared with state.
        val page = RoomPkDialog.wrapIndexEntry(index, items.size)
        if (page != RoomPkDialog.readStateIntEntry(state)) {
            callback.invoke(page)
        }
    }
}
