/*
 * Bridges the shared CallStore to a hybrid layer by turning its listener callbacks and observed
 * state into key-plus-payload events sent through dispatchEvent. The class registers a
 * CallListener for call lifecycle events and launches one collector per state field.
 * startObserving wires up both sources, and stopObserving removes the listener and cancels the
 * observer scope, so the two are meant to be paired. dispatchCurrentState answers one-off requests
 * by reading the present value of a single named field. Most state payloads are sent as Gson JSON
 * strings, but cursor is passed through raw.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import android.util.Log
import io.trtc.tuikit.atomicxcore.api.call.CallEndReason
import io.trtc.tuikit.atomicxcore.api.call.CallListener
import io.trtc.tuikit.atomicxcore.api.call.CallMediaType
import io.trtc.tuikit.atomicxcore.api.call.CallStore
import io.trtc.tuikit.atomicxcore.api.view.currentActiveCall
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

private const val TAG = "CallDispatcher"

/**
 * CallDispatcher — CallStore 的 Hybrid 桥接分发器
 *
 * 订阅 CallStore 的 [CallListener] 事件回调（onCallReceived / onCallEnded / onCallStarted）
 * 以及 observerState 中的状态 StateFlow，并通过 [dispatchEvent] 将变化分发出去。
 *
 * 事件 key 格式：
 *   HybridListenerKey{ "event", "CallStore", <事件名> }
 *   HybridListenerKey{ "state", "CallStore", <状态名> }
 */
class CallDispatcher(
    eventEmitter: (HybridListenerKey, Map<String, Any?>) -> Unit
) : Dispatcher(eventEmitter) {

    /**
     * Template key whose first field is "state" and whose name is empty; every dispatched key is a
     * copy with the name filled in, and event keys also replace "state" with "event".
     */
    internal val baseKey = HybridListenerKey("state", "CallStore", "", null, null)

    /** CallListener 实现，负责将回调桥接为事件分发 */
    private val callListener = object : CallListener {
        // Each callback flattens enum-like arguments to their value fields, so the payload holds
        // only strings and primitive values rather than SDK types.
        override fun onCallReceived(callId: String, mediaType: CallMediaType, userData: String) {
            dispatchEvent(
                baseKey.copy("event", name = "onCallReceived"),
                mapOf("callId" to callId, "mediaType" to mediaType.value, "userData" to userData)
            )
        }

        // The reason is sent as reason.value next to the callId, mediaType and userId, so the
        // receiver gets the raw end-reason value.
        override fun onCallEnded(
            callId: String,
            mediaType: CallMediaType,
            reason: CallEndReason,
            userId: String
        ) {
            dispatchEvent(
                baseKey.copy("event", name = "onCallEnded"),
                mapOf("callId" to callId, "mediaType" to mediaType.value,
                      "reason" to reason.value, "userId" to userId)
            )
        }

        override fun onCallStarted(callId: String, mediaType: CallMediaType) {
            dispatchEvent(
                baseKey.copy("event", name = "onCallStarted"),
                mapOf("callId" to callId, "mediaType" to mediaType.value)
            )
        }
    }

    /**
     * The listener and every collector launched here are undone in stopObserving; calling this
     * twice would register the same listener again and start a second set of collectors.
     */
    override fun startObserving() {
        Log.d(TAG, "startObserving")

        // 注册 CallListener，将 Store 回调桥接为事件分发
        CallStore.shared.addListener(callListener)

        // 监听 activeCall 状态变化
        observerScope.launch(Dispatchers.Main) {
            // The collectors run on Dispatchers.Main, so state events are dispatched from the main
            // thread, and each new value of a field produces one event carrying the whole
            // serialized value.
            CallStore.shared.observerState.activeCall.collect { activeCall ->
                val json = sharedGson.toJson(activeCall)
                dispatchEvent(
                    baseKey.copy(name = "activeCall"),
                    mapOf("activeCall" to json)
                )
            }
        }

        // 监听 recentCalls 状态变化
        observerScope.launch(Dispatchers.Main) {
            CallStore.shared.observerState.recentCalls.collect { recentCalls ->
                val json = sharedGson.toJson(recentCalls)
                dispatchEvent(
                    baseKey.copy(name = "recentCalls"),
                    mapOf("recentCalls" to json)
                )
            }
        }

        // 监听 cursor 状态变化
        observerScope.launch(Dispatchers.Main) {
            // The cursor is sent unserialized, unlike the other fields, so its payload type is
            // whatever the store holds.
            CallStore.shared.observerState.cursor.collect { cursor ->
                dispatchEvent(
                    baseKey.copy(name = "cursor"),
                    mapOf("cursor" to cursor)
                )
            }
        }

        // 监听 selfInfo 状态变化
        observerScope.launch(Dispatchers.Main) {
            CallStore.shared.observerState.selfInfo.collect { selfInfo ->
                val json = sharedGson.toJson(selfInfo)
                dispatchEvent(
                    baseKey.copy(name = "selfInfo"),
                    mapOf("selfInfo" to json)
                )
            }
        }

        // 监听 allParticipants 状态变化
        observerScope.launch(Dispatchers.Main) {
            CallStore.shared.observerState.allParticipants.collect { allParticipants ->
                val json = sharedGson.toJson(allParticipants)
                dispatchEvent(
                    baseKey.copy(name = "allParticipants"),
                    mapOf("allParticipants" to json)
                )
            }
        }

        // 监听 speakerVolumes 状态变化
        observerScope.launch(Dispatchers.Main) {
            CallStore.shared.observerState.speakerVolumes.collect { speakerVolumes ->
                val json = sharedGson.toJson(speakerVolumes)
                dispatchEvent(
                    baseKey.copy(name = "speakerVolumes"),
                    mapOf("speakerVolumes" to json)
                )
            }
        }

        // 监听 networkQualities 状态变化
        observerScope.launch(Dispatchers.Main) {
            // Each quality entry is replaced by its value field before serialization, so the JSON
            // maps each key to a raw value rather than to an object.
            CallStore.shared.observerState.networkQualities.collect { networkQualities ->
                val json = sharedGson.toJson(networkQualities.mapValues { it.value.value })
                dispatchEvent(
                    baseKey.copy(name = "networkQualities"),
                    mapOf("networkQualities" to json)
                )
            }
        }
    }

    /**
     * Cancelling observerScope ends all collectors started in startObserving at once; removing the
     * listener stops the lifecycle events.
     */
    override fun stopObserving() {
        Log.d(TAG, "stopObserving")
        CallStore.shared.removeListener(callListener)
        observerScope.cancel()
    }

    /**
     * The key passed in is reused unchanged for the reply, so the response reaches whoever listens
     * on that exact key.
     */
    override fun dispatchCurrentState(key: HybridListenerKey) {
        Log.d(TAG, "dispatchCurrentState: ${key.name}")
        // A name that matches no branch dispatches nothing.
        when (key.name) {
            "selfInfo" -> {
                val json = sharedGson.toJson(CallStore.shared.observerState.selfInfo.value)
                dispatchEvent(key, mapOf("selfInfo" to json))
            }
            "allParticipants" -> {
                val json = sharedGson.toJson(CallStore.shared.observerState.allParticipants.value)
                dispatchEvent(key, mapOf("allParticipants" to json))
            }
            "activeCall" -> {
                // activeCall is read through CallStore.currentActiveCall() rather than from
                // observerState, unlike the collector in startObserving.
                val json = sharedGson.toJson(CallStore.currentActiveCall())
                dispatchEvent(key, mapOf("activeCall" to json))
            }
            "recentCalls" -> {
                val json = sharedGson.toJson(CallStore.shared.observerState.recentCalls.value)
                dispatchEvent(key, mapOf("recentCalls" to json))
            }
            "cursor" -> {
                dispatchEvent(key, mapOf("cursor" to CallStore.shared.observerState.cursor.value))
            }
            "speakerVolumes" -> {
                val json = sharedGson.toJson(CallStore.shared.observerState.speakerVolumes.value)
                dispatchEvent(key, mapOf("speakerVolumes" to json))
            }
            "networkQualities" -> {
                // Uses the same value flattening as the networkQualities collector, so snapshot
                // and live updates have the same shape.
                val json = sharedGson.toJson(CallStore.shared.observerState.networkQualities.value.mapValues { it.value.value })
                dispatchEvent(key, mapOf("networkQualities" to json))
            }
        }
    }
}
