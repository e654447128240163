// Stand-in for AtomicXCore's BarrageStoreImpl, which is not served: a live's text messages, kept in
// this process; a sent message is appended under the logged-in user, unless the live's IM group has
// them muted.
package io.trtc.tuikit.atomicxcore.impl.barrage

import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.barrage.Barrage
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageState
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class BarrageStoreImpl(val liveID: String) : BarrageStore() {
    private val messages = MutableStateFlow<List<Barrage>>(emptyList())
    override val barrageState = BarrageState(messages)

    override fun sendTextMessage(text: String, completion: CompletionHandler?) {
        val self = TUIRoomEngine.getSelfInfo()
        if (self == null || TUIRoomEngine.sharedInstance().roomId != liveID) {
            completion?.onFailure(-2101, "not in this live")
            return
        }
        // the live's IM group refuses a member muted in it
        if (com.tencent.imsdk.v2.IMCloud.get().isMuted(liveID, self.userId)) {
            completion?.onFailure(10017, "muted in this group")
            return
        }
        val sender = LiveUserInfo(self.userId, self.userName ?: "", self.avatarUrl ?: "")
        messages.update { it + Barrage(liveID, sender, text, System.currentTimeMillis() / 1000) }
        completion?.onSuccess()
    }
}
