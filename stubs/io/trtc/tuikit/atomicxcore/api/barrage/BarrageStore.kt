// Stand-in for AtomicXCore's BarrageStore (a live's public text messages), which is not served.
package io.trtc.tuikit.atomicxcore.api.barrage

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageStoreImpl
import io.trtc.tuikit.atomicxcore.impl.common.StoreManagerHolder
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.ConcurrentHashMap

data class Barrage(
    var liveID: String = "",
    var sender: LiveUserInfo = LiveUserInfo(),
    var textContent: String = "",
    var timestampInSecond: Long = 0,
)

data class BarrageState(val messageList: StateFlow<List<Barrage>>)

abstract class BarrageStore {
    abstract val barrageState: BarrageState

    abstract fun sendTextMessage(text: String, completion: CompletionHandler?)

    companion object {
        @JvmStatic
        fun create(liveID: String): BarrageStore =
            StoreManagerHolder.getInstance().stores.getOrPut(liveID) { ConcurrentHashMap() }
                .getOrPut(BarrageStore::class.java.name) { BarrageStoreImpl(liveID) } as BarrageStore
    }
}
