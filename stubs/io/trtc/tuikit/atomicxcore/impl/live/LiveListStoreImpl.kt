// Stand-in for AtomicXCore's LiveListStoreImpl, which is not served. Lives started here, the current
// live and their metadata are kept in this process; entering and leaving go through the room-engine
// stand-in.
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LiveEndedReason
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LiveListListener
import io.trtc.tuikit.atomicxcore.api.live.LiveListState
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.api.live.MetaDataCompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.StopLiveCompletionHandler
import io.trtc.tuikit.atomicxcore.impl.common.ListenerSet
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.ConcurrentHashMap

class LiveListStoreImpl : LiveListStore() {
    private val lives = ConcurrentHashMap<String, LiveInfo>()
    private val metaData = ConcurrentHashMap<String, HashMap<String, String>>()
    private val liveList = MutableStateFlow<List<LiveInfo>>(emptyList())
    private val currentLive = MutableStateFlow(LiveInfo())
    private val listeners = ListenerSet<LiveListListener>()

    override val liveState = LiveListState(liveList, MutableStateFlow(""), currentLive)

    fun liveInfoOf(liveID: String): LiveInfo? = lives[liveID]

    override fun addLiveListListener(listener: LiveListListener) = listeners.add(listener)

    override fun removeLiveListListener(listener: LiveListListener) = listeners.remove(listener)

    override fun reset() {
        currentLive.value = LiveInfo()
    }

    override fun createLive(liveInfo: LiveInfo, completion: LiveInfoCompletionHandler) = startLive(liveInfo, completion)

    override fun startLive(config: LiveInfo?, completion: LiveInfoCompletionHandler) {
        val self = TUIRoomEngine.getSelfInfo()
        if (config == null || config.liveID.isBlank() || self == null) {
            completion.onFailure(TUICommonDefine.Error.FAILED.value, if (self == null) "not logged in" else "liveID is required")
            return
        }
        val engine = TUIRoomEngine.sharedInstance()
        engine.createRoom(config.liveID, Action({ completion.onFailure(it.first, it.second) }) {
            val info = config.copy(liveOwner = LiveUserInfo(self.userId, self.userName ?: "", self.avatarUrl ?: ""))
            lives[info.liveID] = info
            enter(info.liveID, completion)
        })
    }

    override fun joinLive(liveID: String, completion: LiveInfoCompletionHandler?) {
        if (liveID.isBlank()) {
            completion?.onFailure(TUICommonDefine.Error.ROOM_ID_NOT_EXIST.value, "liveID is required")
            return
        }
        enter(liveID, completion)
    }

    private fun enter(liveID: String, completion: LiveInfoCompletionHandler?) {
        TUIRoomEngine.sharedInstance().enterRoom(liveID, Action({ completion?.onFailure(it.first, it.second) }) {
            val info = lives.getOrPut(liveID) { LiveInfo(liveID = liveID) }
            currentLive.value = info
            completion?.onSuccess(info)
        })
    }

    override fun leaveLive(completion: CompletionHandler?) {
        val liveID = currentLive.value.liveID
        if (liveID.isNotEmpty()) (LiveSeatStore.create(liveID) as LiveSeatStoreImpl).removeUser(TUIRoomEngine.getSelfInfo()?.userId)
        TUIRoomEngine.sharedInstance().exitRoom(null)
        currentLive.value = LiveInfo()
        completion?.onSuccess()
    }

    override fun endLive(completion: StopLiveCompletionHandler?) {
        val liveID = currentLive.value.liveID
        if (liveID.isEmpty()) {
            completion?.onFailure(TUICommonDefine.Error.OPERATION_INVALID_BEFORE_ENTER_ROOM.value, "no live to end")
            return
        }
        lives.remove(liveID)
        metaData.remove(liveID)
        TUIRoomEngine.sharedInstance().destroyRoom(null)
        currentLive.value = LiveInfo()
        completion?.onSuccess()
        listeners.notify { it.onLiveEnded(liveID, LiveEndedReason.ENDED_BY_HOST, "") }
    }

    override fun fetchLiveList(cursor: String?, count: Int, completion: CompletionHandler?) {
        // The cursor is ignored, so the list is never paged. Only lives started in this process
        // appear, cut to count when count is positive, unlike AtomicXCore's store, which fetches
        // lives from the server.
        liveList.value = lives.values.toList().take(if (count > 0) count else Int.MAX_VALUE)
        completion?.onSuccess()
    }

    override fun fetchLiveInfo(liveID: String, completion: LiveInfoCompletionHandler?) {
        val info = lives[liveID]
        if (info == null) completion?.onFailure(TUICommonDefine.Error.ROOM_ID_NOT_EXIST.value, "live $liveID does not exist")
        else completion?.onSuccess(info)
    }

    override fun updateLiveInfo(config: LiveInfo, modifyFlag: List<LiveInfo.ModifyFlag>, completion: CompletionHandler?) {
        val old = lives[config.liveID]
        if (old == null) {
            completion?.onFailure(TUICommonDefine.Error.ROOM_ID_NOT_EXIST.value, "live ${config.liveID} does not exist")
            return
        }
        val updated = old.copy(
            liveName = if (LiveInfo.ModifyFlag.LIVE_NAME in modifyFlag) config.liveName else old.liveName,
            seatMode = if (LiveInfo.ModifyFlag.SEAT_MODE in modifyFlag) config.seatMode else old.seatMode,
            maxSeatCount = if (LiveInfo.ModifyFlag.MAX_SEAT_COUNT in modifyFlag) config.maxSeatCount else old.maxSeatCount,
            isMessageDisable = if (LiveInfo.ModifyFlag.IS_MESSAGE_DISABLE in modifyFlag) config.isMessageDisable else old.isMessageDisable,
            backgroundURL = if (LiveInfo.ModifyFlag.BACKGROUND_URL in modifyFlag) config.backgroundURL else old.backgroundURL,
        )
        lives[updated.liveID] = updated
        if (currentLive.value.liveID == updated.liveID) currentLive.value = updated
        if (updated.maxSeatCount != old.maxSeatCount) (LiveSeatStore.create(updated.liveID) as LiveSeatStoreImpl).resize(updated.maxSeatCount)
        completion?.onSuccess()
    }

    override fun updateLiveMetaData(metaData: HashMap<String, String>, completion: CompletionHandler?) {
        val liveID = currentLive.value.liveID
        if (liveID.isEmpty()) {
            completion?.onFailure(TUICommonDefine.Error.OPERATION_INVALID_BEFORE_ENTER_ROOM.value, "not in a live")
            return
        }
        this.metaData.getOrPut(liveID) { HashMap() }.putAll(metaData)
        completion?.onSuccess()
    }

    override fun queryMetaData(metaDataKeys: List<String>, completion: MetaDataCompletionHandler?) {
        val all = metaData[currentLive.value.liveID] ?: HashMap()
        completion?.onSuccess(HashMap(if (metaDataKeys.isEmpty()) all else all.filterKeys { it in metaDataKeys }))
    }

    private class Action(
        private val failed: (Pair<Int, String>) -> Unit,
        private val succeeded: () -> Unit,
    ) : TUIRoomDefine.ActionCallback {
        override fun onSuccess() = succeeded()

        override fun onError(error: TUICommonDefine.Error, message: String) = failed(error.value to message)
    }
}

object LiveListStoreHolder {
    private val store = LiveListStoreImpl()

    @JvmStatic
    fun getInstance(): LiveListStoreImpl = store
}
