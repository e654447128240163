/*
 * Bridges the barrage store of one live ID to hybrid listeners, sending the message list as a JSON
 * string built with sharedGson. The list is sent both when requested and on every change.
 * startObserving also watches the custom-message events, and for each received one it appends that
 * barrage to the store as a local tip.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
import io.trtc.tuikit.atomicxcore.api.barrage.CustomMessageEvent
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BarrageDispatcher(
    private val liveID: String,
    eventEmitter: (HybridListenerKey, Map<String, Any?>) -> Unit
) : Dispatcher(eventEmitter) {

    /**
     * liveID fills the fourth slot of the key, so every event this dispatcher emits is tied to its
     * own live room.
     */
    private val baseKey = HybridListenerKey("state", "BarrageStore", "", liveID, null)
    override fun dispatchCurrentState(key: HybridListenerKey) {
        // Looks up the store through create(liveID) on each call, always with the same liveID
        // given to this dispatcher.
        val state = BarrageStore.create(liveID).barrageState
        when (key.name) {
            "messageList" -> {
                val value = state.messageList.value
                // Serialises the list to a JSON string, so the listener gets text and not the
                // objects.
                val json = sharedGson.toJson(value)
                dispatchEvent(key, mapOf("messageList" to json))
            }
        }
    }
    override fun startObserving() {
        observerScope.launch(Dispatchers.Default) {
            BarrageStore.create(liveID).barrageState
                .messageList
                .collect { list ->
                    val key = baseKey.copy(name = "messageList")
                    dispatchEvent(key, mapOf("messageList" to sharedGson.toJson(list)))
                }
        }
        observerScope.launch(Dispatchers.Default) {
            BarrageStore.create(liveID).customMessageEvent
                .collect { event ->
                    if (event is CustomMessageEvent.CustomMessageReceived) {
                        BarrageStore.create(liveID).appendLocalTip(event.barrage)
                    }
                }
        }
    }
    /**
     * Empties keys only, the same as in the audio-effect dispatcher.
     */
    override fun stopObserving() {
        keys.clear()
    }
}
