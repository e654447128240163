// Stand-in for AtomicXCore's LiveAudienceStoreImpl, which is not served. It keeps the fields the
// vendored LiveRoomObserver and audience callbacks update, and routes its requests through the
// room-engine stand-in with those callbacks.
package io.trtc.tuikit.atomicxcore.impl.live

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceListener
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceState
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceStore
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.impl.common.ListenerSet
import io.trtc.tuikit.atomicxcore.impl.common.StoreManagerHolder
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Builds state flows for audience, count, banned and admin users; construction registers an
 * observer and fetches the banned list only when the engine already sits in this room.
 * fetchAudienceList fails unless the engine's room matches, then asks from offset 0; role, kick
 * and mute requests go straight to the engine, with Completion passing its error code and message
 * on.
 */
class LiveAudienceStoreImpl(@JvmField val roomId: String) : LiveAudienceStore() {
    @JvmField val logger = StoreManagerHolder.getInstance().logger
    @JvmField val eventNotifier = ListenerSet<LiveAudienceListener>()
    @JvmField val userList = MutableStateFlow<List<LiveUserInfo>>(emptyList())
    @JvmField val userCount = MutableStateFlow(0)
    @JvmField val disabledUserList = MutableStateFlow<List<LiveUserInfo>>(emptyList())
    @JvmField val adminList = MutableStateFlow<List<LiveUserInfo>>(emptyList())

    override val liveAudienceState = LiveAudienceState(userList, userCount)

    init {
        TUIRoomEngine.sharedInstance().addObserver(LiveRoomObserver(this))
        if (TUIRoomEngine.sharedInstance().roomId == roomId) {
            TUIRoomEngine.sharedInstance().getBannedUserList(BannedUserListCallback(this))
        }
    }

    override fun addLiveAudienceListener(listener: LiveAudienceListener) = eventNotifier.add(listener)

    override fun removeLiveAudienceListener(listener: LiveAudienceListener) = eventNotifier.remove(listener)

    override fun fetchAudienceList(completionHandler: CompletionHandler?) {
        if (TUIRoomEngine.sharedInstance().roomId != roomId) {
            completionHandler?.onFailure(TUICommonDefine.Error.OPERATION_INVALID_BEFORE_ENTER_ROOM.value, "not in this live")
            return
        }
        TUIRoomEngine.sharedInstance().getUserList(0, FetchAudienceListCallback(this, completionHandler))
    }

    override fun setAdministrator(userID: String, completionHandler: CompletionHandler?) =
        TUIRoomEngine.sharedInstance().changeUserRole(userID, TUIRoomDefine.Role.MANAGER, Completion(completionHandler))

    override fun revokeAdministrator(userID: String, completionHandler: CompletionHandler?) =
        TUIRoomEngine.sharedInstance().changeUserRole(userID, TUIRoomDefine.Role.GENERAL_USER, Completion(completionHandler))

    override fun kickUserOutOfRoom(userID: String, completionHandler: CompletionHandler?) =
        TUIRoomEngine.sharedInstance().kickRemoteUserOutOfRoom(userID, Completion(completionHandler))

    override fun disableSendMessage(userID: String, isDisable: Boolean, completionHandler: CompletionHandler?) =
        TUIRoomEngine.sharedInstance().disableSendingMessageByAdmin(userID, isDisable, DisableMessageCallback(this, userID, completionHandler, isDisable))

    private class Completion(private val handler: CompletionHandler?) : TUIRoomDefine.ActionCallback {
        override fun onSuccess() {
            handler?.onSuccess()
        }

        override fun onError(error: TUICommonDefine.Error, message: String) {
            handler?.onFailure(error.value, message)
        }
    }
}
