package app.im

import com.jalvivo.uniya.network.basbean.SysMsgConfigItemBean

/** The rules GlobalBroadcastStore keeps its official broadcasts by. */
object GlobalBroadcastManager {
    /** A configured system message as a broadcast; one without an id or text is no broadcast. */
    fun toBroadcastItem(item: SysMsgConfigItemBean): GlobalBroadcast? {
        val text = item.msgContents?.trim().orEmpty()
        if (item.msgId <= 0L || text.isEmpty()) return null
        return GlobalBroadcast(item.msgId, "", text, item.createDt, item.expireDt)
    }

    /** Only broadcasts above the id the user cleared up to. */
    fun filterNewer(items: List<GlobalBroadcast>, clearedUpToId: Long): List<GlobalBroadcast> =
        items.filter { it.broadcastId > clearedUpToId }

    /**
     * One entry per broadcast id (a newer copy replaces the older), unexpired at [now], newest id
     * first, at most GlobalBroadcastStore.DEFAULT_CAPACITY of them.
     */
    fun mergeItems(oldItems: List<GlobalBroadcast>, newItems: List<GlobalBroadcast>, now: Long): List<GlobalBroadcast> {
        val byId = LinkedHashMap<Long, GlobalBroadcast>()
        for (item in oldItems + newItems) byId[item.broadcastId] = item
        return byId.values.filter { it.expireAt > now }.sortedByDescending { it.broadcastId }.take(8)
    }
}
