/*
 * Mirrors the shared live list store into hybrid events. startObserving starts three main-thread
 * collectors, for the list, the cursor and the current live. It also registers one listener for
 * the kick-out and live-ended callbacks. stopObserving clears the keys and unregisters that
 * listener. dispatchCurrentState replays a single state value on demand, in the same payload shape
 * the collectors use, so a new subscriber gets the value without waiting for a change.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.live.LiveEndedReason
import io.trtc.tuikit.atomicxcore.api.live.LiveKickedOutReason
import io.trtc.tuikit.atomicxcore.api.live.LiveListListener
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bridges LiveListStore state flows and listener callbacks to hybrid events, each tagged with a
 * copy of baseKey that changes only name or type.
 */
class LiveListDispatcher(
    eventEmitter: (key: HybridListenerKey, args: Map<String, Any?>) -> Unit
) : Dispatcher(eventEmitter) {

    /**
     * Holds the registered listener so stopObserving can remove that same instance; it is null
     * before start and after stop.
     */
    private var eventListener: LiveListListener? = null

    private val baseKey = HybridListenerKey("state", "LiveListStore", "", null, null)

    override fun startObserving() {
        getObserverScope().launch(Dispatchers.Main) {
            LiveListStore.shared().liveState.liveList.collect { items ->
                val key = baseKey.copy(name = "liveList")
                // The list is sent as a JSON string rather than a nested map, so the hybrid side
                // must parse it.
                dispatchEvent(key, mapOf("liveList" to sharedGson.toJson(items)))
            }
        }
        getObserverScope().launch(Dispatchers.Main) {
            LiveListStore.shared().liveState.liveListCursor.collect { cursor ->
                val key = baseKey.copy(name = "liveListCursor")
                // The cursor is passed through without JSON encoding, unlike the list and the
                // current live.
                dispatchEvent(key, mapOf("liveListCursor" to cursor))
            }
        }
        getObserverScope().launch(Dispatchers.Main) {
            LiveListStore.shared().liveState.currentLive.collect { info ->
                val key = baseKey.copy(name = "currentLive")
                dispatchEvent(key, mapOf("currentLive" to sharedGson.toJson(info)))
            }
        }
        val listener = object : LiveListListener() {
            override fun onKickedOutOfLive(liveID: String, reason: LiveKickedOutReason, message: String) {
                // Listener events reuse the base key with the type switched from state to
                // listener; the reason is sent as its value rather than the enum.
                val key = baseKey.copy(type = "listener", name = "onKickedOutOfLive")
                dispatchEvent(key, mapOf("liveID" to liveID, "reason" to reason.value, "message" to message))
            }

            override fun onLiveEnded(liveID: String, reason: LiveEndedReason, message: String) {
                val key = baseKey.copy(type = "listener", name = "onLiveEnded")
                dispatchEvent(key, mapOf("liveID" to liveID, "reason" to reason.value, "message" to message))
            }
        }
        eventListener = listener
        LiveListStore.shared().addLiveListListener(listener)
    }

    override fun stopObserving() {
        getKeys().clear()
        eventListener?.let { LiveListStore.shared().removeLiveListListener(it) }
        eventListener = null
    }

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = LiveListStore.shared().liveState
        // Matches on the key's name, and any other name dispatches nothing; the event goes out
        // under the caller's key rather than a fresh copy of baseKey.
        when (key.name) {
            "liveList" -> {
                val value = state.liveList.value
                dispatchEvent(key, mapOf("liveList" to sharedGson.toJson(value)))
            }
            "liveListCursor" -> {
                val value = state.liveListCursor.value
                dispatchEvent(key, mapOf("liveListCursor" to value))
            }
            "currentLive" -> {
                val value = state.currentLive.value
                dispatchEvent(key, mapOf("currentLive" to sharedGson.toJson(value)))
            }
        }
    }
}
