// Stand-ins for AtomicXCore's process-wide device stores (impl.device), which are not served.
// DeviceStoreImpl keeps the microphone and camera state; no device is opened.
package io.trtc.tuikit.atomicxcore.impl.device

import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.device.AudioEffectStore
import io.trtc.tuikit.atomicxcore.api.device.BaseBeautyStore
import io.trtc.tuikit.atomicxcore.api.device.DeviceState
import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.device.MusicStore
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Tracks only the microphone flag: opening fails with -1 when no user is logged in and otherwise
 * sets ON, closing always sets OFF, while camera stays OFF and each holder hands out one
 * process-wide instance.
 */
class DeviceStoreImpl : DeviceStore() {
    private val microphone = MutableStateFlow(DeviceStatus.OFF)
    override val deviceState = DeviceState(microphone, MutableStateFlow(DeviceStatus.OFF), MutableStateFlow(true))

    override fun openLocalMicrophone(completion: CompletionHandler?) {
        if (TUIRoomEngine.getSelfInfo() == null) {
            completion?.onFailure(-1, "not logged in")
            return
        }
        microphone.value = DeviceStatus.ON
        completion?.onSuccess()
    }

    override fun closeLocalMicrophone() {
        microphone.value = DeviceStatus.OFF
    }
}

class AudioEffectStoreImpl : AudioEffectStore()
class BaseBeautyStoreImpl : BaseBeautyStore()
class MusicStoreImpl(val liveID: String) : MusicStore()

object DeviceStoreHolder {
    private val store = DeviceStoreImpl()

    @JvmStatic
    fun getInstance(): DeviceStoreImpl = store
}

object AudioEffectStoreHolder {
    private val store = AudioEffectStoreImpl()

    @JvmStatic
    fun getInstance(): AudioEffectStoreImpl = store
}

object BaseBeautyStoreHolder {
    private val store = BaseBeautyStoreImpl()

    @JvmStatic
    fun getInstance(): BaseBeautyStoreImpl = store
}
