/*
 * Bridges one live room's seat store to a hybrid layer by turning its state values and admin
 * device events into events keyed by HybridListenerKey. dispatchCurrentState answers a one-off
 * request for a named state value. startObserving launches one collector per state flow on the
 * main dispatcher and registers a seat listener, and each of them sends through dispatchEvent.
 * stopObserving needs the stored eventListener to unregister that same instance, then clears keys.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.live.DeviceControlPolicy
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatListener
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @suppress
 */
internal class LiveSeatDispatcher(
    private val liveID: String,
    eventEmitter: (HybridListenerKey, Map<String, Any?>) -> Unit,
) : Dispatcher(eventEmitter) {

    /**
     * Holds the listener registered in startObserving so stopObserving can remove that exact
     * object; it is null when none is registered.
     */
    private var eventListener: LiveSeatListener? = null
    /**
     * The name is left empty here. Each event fills it in with copy, and listener events also
     * switch type from "state" to "listener".
     */
    private val baseKey = HybridListenerKey("state", "LiveSeatStore", "", liveID, null)

    override fun dispatchCurrentState(key: HybridListenerKey) {
        // Reads current values once rather than subscribing; a key name other than the three
        // handled below sends no event at all.
        val state = LiveSeatStore.create(liveID).liveSeatState
        when (key.name) {
            "seatList" -> {
                val v = state.seatList
                // The value is serialized with sharedGson, so the payload maps the state name to a
                // JSON string, not to the object itself.
                val valueJson = sharedGson.toJson(v.value)
                dispatchEvent(key, mapOf("seatList" to valueJson))
            }
            "canvas" -> {
                val v = state.canvas
                val valueJson = sharedGson.toJson(v.value)
                dispatchEvent(key, mapOf("canvas" to valueJson))
            }
            "speakingUsers" -> {
                val v = state.speakingUsers
                val valueJson = sharedGson.toJson(v.value)
                dispatchEvent(key, mapOf("speakingUsers" to valueJson))
            }
        }
    }

    override fun startObserving() {
        // Each flow gets its own coroutine because collect suspends for as long as the flow runs;
        // two collects in one launch would never reach the second.
        observerScope.launch(Dispatchers.Main) {
            LiveSeatStore.create(liveID).liveSeatState.seatList.collect { v ->
                dispatchEvent(baseKey.copy(name = "seatList"), mapOf("seatList" to sharedGson.toJson(v)))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            LiveSeatStore.create(liveID).liveSeatState.canvas.collect { v ->
                dispatchEvent(baseKey.copy(name = "canvas"), mapOf("canvas" to sharedGson.toJson(v)))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            LiveSeatStore.create(liveID).liveSeatState.speakingUsers.collect { v ->
                dispatchEvent(baseKey.copy(name = "speakingUsers"), mapOf("speakingUsers" to sharedGson.toJson(v)))
            }
        }

        // Events without arguments send an empty map, while the opened-by-admin events carry the
        // policy's value under the "policy" key.
        val listener = object : LiveSeatListener {
            override fun onLocalCameraClosedByAdmin() {
                dispatchEvent(baseKey.copy(type = "listener", name = "onLocalCameraClosedByAdmin"), emptyMap())
            }

            override fun onLocalCameraOpenedByAdmin(policy: DeviceControlPolicy) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onLocalCameraOpenedByAdmin"), mapOf("policy" to policy.value))
            }

            override fun onLocalMicrophoneClosedByAdmin() {
                dispatchEvent(baseKey.copy(type = "listener", name = "onLocalMicrophoneClosedByAdmin"), emptyMap())
            }

            override fun onLocalMicrophoneOpenedByAdmin(policy: DeviceControlPolicy) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onLocalMicrophoneOpenedByAdmin"), mapOf("policy" to policy.value))
            }
        }
        eventListener = listener
        LiveSeatStore.create(liveID).addLiveSeatEventListener(listener)
    }

    override fun stopObserving() {
        // The store is touched only if a listener was registered, so calling this twice or before
        // startObserving makes no remove call.
        eventListener?.let { listener ->
            LiveSeatStore.create(liveID).removeLiveSeatEventListener(listener)
            eventListener = null
        }
        // Runs whether or not a listener existed, clearing the keys held by the base Dispatcher.
        keys.clear()
    }
}
