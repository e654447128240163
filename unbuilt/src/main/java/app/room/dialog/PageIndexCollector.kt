package app.room.dialog

import Ua.g_2
import f0.G2_2

internal class PageIndexCollector(
    private val items: List<Any?>,
    private val callback: (Int) -> Unit,
    private val state: G2_2
) : g_2<Any?> {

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
