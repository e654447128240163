/*
 * Relays one live room's summary data to the hybrid layer as a JSON string under the "summaryData"
 * key. dispatchCurrentState sends the current value on request, and startObserving keeps a
 * main-dispatcher coroutine sending each value the flow emits. No listener is registered, so
 * stopObserving only clears keys.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.live.LiveSummaryStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @suppress
 */
internal class LiveSummaryDispatcher(
    private val liveID: String,
    eventEmitter: (HybridListenerKey, Map<String, Any?>) -> Unit,
) : Dispatcher(eventEmitter) {

    /**
     * Type stays "state" for every event here; only the name is filled in through copy.
     */
    private val baseKey = HybridListenerKey("state", "LiveSummaryStore", "", liveID, null)

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = LiveSummaryStore.create(liveID).liveSummaryState
        // Only "summaryData" is answered; any other name produces no event.
        when (key.name) {
            "summaryData" -> {
                val v = state.summaryData
                val valueJson = sharedGson.toJson(v.value)
                dispatchEvent(key, mapOf("summaryData" to valueJson))
            }
        }
    }

    override fun startObserving() {
        observerScope.launch(Dispatchers.Main) {
            LiveSummaryStore.create(liveID).liveSummaryState.summaryData.collect { v ->
                dispatchEvent(baseKey.copy(name = "summaryData"), mapOf("summaryData" to sharedGson.toJson(v)))
            }
        }
    }

    override fun stopObserving() {
        keys.clear()
    }
}
