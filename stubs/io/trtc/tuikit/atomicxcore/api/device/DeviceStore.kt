// Stand-in for AtomicXCore's DeviceStore (local microphone and camera), which is not served. It keeps
// the device state the app reads; nothing is captured.
package io.trtc.tuikit.atomicxcore.api.device

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.impl.device.DeviceStoreHolder
import kotlinx.coroutines.flow.StateFlow

data class DeviceState(
    val microphoneStatus: StateFlow<DeviceStatus>,
    val cameraStatus: StateFlow<DeviceStatus>,
    val isFrontCamera: StateFlow<Boolean>,
)

abstract class DeviceStore {
    abstract val deviceState: DeviceState

    abstract fun openLocalMicrophone(completion: CompletionHandler?)
    abstract fun closeLocalMicrophone()

    companion object {
        @JvmStatic
        fun shared(): DeviceStore = DeviceStoreHolder.getInstance()
    }
}

abstract class AudioEffectStore
abstract class BaseBeautyStore
abstract class MusicStore
