/*
 * Bridges the three BaseBeautyStore levels (smooth, whiteness, ruddy) to the hybrid event emitter.
 * dispatchCurrentState sends a one-off snapshot of the level named by the key. startObserving
 * pushes every later value as an event, using a key built from baseKey with only its name changed.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import kotlinx.coroutines.Dispatchers
import io.trtc.tuikit.atomicxcore.api.device.BaseBeautyStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.launch

internal class BaseBeautyDispatcher(
    eventEmitter: EventEmitterFun
) : Dispatcher(eventEmitter) {

    /**
     * Template for observed events; each collector copies it, setting name to the level's field
     * name.
     */
    private val baseKey = HybridListenerKey("state", "BaseBeautyStore", "", null, null)

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = BaseBeautyStore.shared().baseBeautyState
        // Any other key name matches no branch, so nothing is emitted.
        when (key.name) {
            "smoothLevel" -> dispatchEvent(key, mapOf("smoothLevel" to state.smoothLevel.value))
            "whitenessLevel" -> dispatchEvent(key, mapOf("whitenessLevel" to state.whitenessLevel.value))
            "ruddyLevel" -> dispatchEvent(key, mapOf("ruddyLevel" to state.ruddyLevel.value))
        }
    }

    override fun startObserving() {
        // Each level is collected in its own coroutine, so one flow never blocks another;
        // collection lasts until its flow ends or observerScope is cancelled.
        observerScope.launch(Dispatchers.Main) {
            BaseBeautyStore.shared().baseBeautyState.smoothLevel.collect { value ->
                dispatchEvent(baseKey.copy(name = "smoothLevel"), mapOf("smoothLevel" to value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            BaseBeautyStore.shared().baseBeautyState.whitenessLevel.collect { value ->
                dispatchEvent(baseKey.copy(name = "whitenessLevel"), mapOf("whitenessLevel" to value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            BaseBeautyStore.shared().baseBeautyState.ruddyLevel.collect { value ->
                dispatchEvent(baseKey.copy(name = "ruddyLevel"), mapOf("ruddyLevel" to value))
            }
        }
    }

    override fun stopObserving() {
        keys.clear()
    }
}
