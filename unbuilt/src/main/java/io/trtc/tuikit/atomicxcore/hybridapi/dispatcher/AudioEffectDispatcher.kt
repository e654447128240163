/*
 * Bridges the shared audio-effect store to hybrid listeners by sending each state field as a
 * one-entry map tagged with a HybridListenerKey. dispatchCurrentState answers a one-off request
 * for a field's present value. startObserving launches one collector per field so that later
 * changes go out with the same key shape. The changer and reverb types are sent as their inner
 * value, and the ear-monitor flag and volume are sent as they are.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.device.AudioEffectStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AudioEffectDispatcher(eventEmitter: (HybridListenerKey, Map<String, Any?>) -> Unit)
    : Dispatcher(eventEmitter) {

    /**
     * Template key with type "state", this store's name, an empty third field and no live ID;
     * every pushed event copies it and changes only the name.
     */
    private val baseKey = HybridListenerKey("state", "AudioEffectStore", "", null, null)
    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = AudioEffectStore.shared().audioEffectState
        // A requested name that matches none of these four branches sends nothing.
        when (key.name) {
            "isEarMonitorOpened" -> {
                val value = state.isEarMonitorOpened.value
                dispatchEvent(key, mapOf("isEarMonitorOpened" to value))
            }
            "earMonitorVolume" -> {
                val value = state.earMonitorVolume.value
                dispatchEvent(key, mapOf("earMonitorVolume" to value))
            }
            "audioChangerType" -> {
                val value = state.audioChangerType.value
                // Sends the type's value property instead of the type object, so the map holds a
                // plain value; the reverb branch does the same.
                dispatchEvent(key, mapOf("audioChangerType" to value.value))
            }
            "audioReverbType" -> {
                val value = state.audioReverbType.value
                dispatchEvent(key, mapOf("audioReverbType" to value.value))
            }

        }
    }
    override fun startObserving() {
        // Each field gets its own coroutine on the Default dispatcher because collect suspends for
        // as long as its flow lasts, so the four collectors run side by side.
        observerScope.launch(Dispatchers.Default) {
            AudioEffectStore.shared().audioEffectState
                .audioChangerType
                .collect { type ->
                    val key = baseKey.copy(name = "audioChangerType")
                    dispatchEvent(key, mapOf("audioChangerType" to type.value))
                }
        }
        observerScope.launch(Dispatchers.Default) {
            AudioEffectStore.shared().audioEffectState
                .audioReverbType
                .collect { type ->
                    val key = baseKey.copy(name = "audioReverbType")
                    dispatchEvent(key, mapOf("audioReverbType" to type.value))
                }
        }
        observerScope.launch(Dispatchers.Default) {
            AudioEffectStore.shared().audioEffectState
                .isEarMonitorOpened
                .collect { isOpened ->
                    val key = baseKey.copy(name = "isEarMonitorOpened")
                    dispatchEvent(key, mapOf("isEarMonitorOpened" to isOpened))
                }
        }
        observerScope.launch(Dispatchers.Default) {
            AudioEffectStore.shared().audioEffectState
                .earMonitorVolume
                .collect { value ->
                    val key = baseKey.copy(name = "earMonitorVolume")
                    dispatchEvent(key, mapOf("earMonitorVolume" to value))
                }
        }
    }
    override fun stopObserving() {
        // Empties keys only; it does not touch the coroutines launched in startObserving.
        keys.clear()
    }
}
