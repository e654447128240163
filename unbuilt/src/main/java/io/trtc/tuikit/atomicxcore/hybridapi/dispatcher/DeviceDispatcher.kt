/*
 * Forwards device state from the shared DeviceStore to a hybrid event emitter. startObserving
 * starts one main-thread collector per state field. Each collector sends an event keyed by a copy
 * of baseKey renamed to that field, with a one-entry map under the same name. dispatchCurrentState
 * reads one field's current value on demand and sends it under the caller's own key. Both paths
 * unwrap the same fields through their value property, and both send network info as a Gson JSON
 * string.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The emitter is only handed to the Dispatcher superclass; this class never calls it directly.
 */
class DeviceDispatcher(
    eventEmitter: (HybridListenerKey, Map<String, Any?>) -> Unit
) : Dispatcher(eventEmitter) {

    /**
     * Only the name changes in each copy made below; the other four arguments stay as given here
     * for every observed event.
     */
    private val baseKey = HybridListenerKey("state", "DeviceStore", "", null, null)

    override fun startObserving() {
        // The state object is read once, so every collector launched below listens to this same
        // instance.
        val state = DeviceStore.shared().deviceState

        // Each field gets its own coroutine because a collect holds its coroutine while its flow
        // keeps emitting. Collectors placed one after another in a single coroutine would not
        // start until the earlier flow completed.
        observerScope.launch(Dispatchers.Main) {
            // The emitted item is a wrapper, and its inner value is what goes into the map; the
            // volume and front-camera fields further down are sent without unwrapping.
            state.microphoneStatus.collect { value ->
                dispatchEvent(baseKey.copy(name = "microphoneStatus"), mutableMapOf("microphoneStatus" to value.value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            state.microphoneLastError.collect { value ->
                dispatchEvent(baseKey.copy(name = "microphoneLastError"), mutableMapOf("microphoneLastError" to value.value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            state.captureVolume.collect { value ->
                dispatchEvent(baseKey.copy(name = "captureVolume"), mutableMapOf("captureVolume" to value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            state.currentMicVolume.collect { value ->
                dispatchEvent(baseKey.copy(name = "currentMicVolume"), mutableMapOf("currentMicVolume" to value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            state.outputVolume.collect { value ->
                dispatchEvent(baseKey.copy(name = "outputVolume"), mutableMapOf("outputVolume" to value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            state.cameraStatus.collect { value ->
                dispatchEvent(baseKey.copy(name = "cameraStatus"), mutableMapOf("cameraStatus" to value.value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            state.cameraLastError.collect { value ->
                dispatchEvent(baseKey.copy(name = "cameraLastError"), mutableMapOf("cameraLastError" to value.value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            state.isFrontCamera.collect { value ->
                dispatchEvent(baseKey.copy(name = "isFrontCamera"), mutableMapOf("isFrontCamera" to value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            state.localMirrorType.collect { value ->
                dispatchEvent(baseKey.copy(name = "localMirrorType"), mutableMapOf("localMirrorType" to value.value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            state.localVideoQuality.collect { value ->
                dispatchEvent(baseKey.copy(name = "localVideoQuality"), mutableMapOf("localVideoQuality" to value.value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            state.currentAudioRoute.collect { value ->
                dispatchEvent(baseKey.copy(name = "currentAudioRoute"), mutableMapOf("currentAudioRoute" to value.value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            state.screenStatus.collect { value ->
                dispatchEvent(baseKey.copy(name = "screenStatus"), mutableMapOf("screenStatus" to value.value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            // This is the only field sent as a JSON string rather than as the object itself, so
            // the receiver must parse it.
            state.networkInfo.collect { value ->
                dispatchEvent(baseKey.copy(name = "networkInfo"), mutableMapOf("networkInfo" to sharedGson.toJson(value)))
            }
        }
    }

    override fun stopObserving() {
        // Only the key set is cleared here; the collectors launched in startObserving are not
        // cancelled by this method.
        keys.clear()
    }

    override fun dispatchCurrentState(key: HybridListenerKey) {
        // Values are read as a snapshot at call time rather than collected, so exactly one event
        // is sent per matching request.
        val state = DeviceStore.shared().deviceState
        // The caller's key is passed through unchanged, unlike startObserving, which builds keys
        // from baseKey. A name matching no branch sends nothing; for example, "volume" matches
        // none of the thirteen names.
        when (key.name) {
            "microphoneStatus" -> dispatchEvent(key, mapOf("microphoneStatus" to state.microphoneStatus.value.value))
            "microphoneLastError" -> dispatchEvent(key, mapOf("microphoneLastError" to state.microphoneLastError.value.value))
            "captureVolume" -> dispatchEvent(key, mapOf("captureVolume" to state.captureVolume.value))
            "currentMicVolume" -> dispatchEvent(key, mapOf("currentMicVolume" to state.currentMicVolume.value))
            "outputVolume" -> dispatchEvent(key, mapOf("outputVolume" to state.outputVolume.value))
            "cameraStatus" -> dispatchEvent(key, mapOf("cameraStatus" to state.cameraStatus.value.value))
            "cameraLastError" -> dispatchEvent(key, mapOf("cameraLastError" to state.cameraLastError.value.value))
            "isFrontCamera" -> dispatchEvent(key, mapOf("isFrontCamera" to state.isFrontCamera.value))
            "localMirrorType" -> dispatchEvent(key, mapOf("localMirrorType" to state.localMirrorType.value.value))
            "localVideoQuality" -> dispatchEvent(key, mapOf("localVideoQuality" to state.localVideoQuality.value.value))
            "currentAudioRoute" -> dispatchEvent(key, mapOf("currentAudioRoute" to state.currentAudioRoute.value.value))
            "screenStatus" -> dispatchEvent(key, mapOf("screenStatus" to state.screenStatus.value.value))
            "networkInfo" -> dispatchEvent(key, mapOf("networkInfo" to sharedGson.toJson(state.networkInfo.value)))
        }
    }
}
