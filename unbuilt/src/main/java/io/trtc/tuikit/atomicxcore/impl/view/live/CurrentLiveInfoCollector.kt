/*
 * Reacts to each emitted live: if the store's current live matches the view's live ID, it restarts
 * camera playback and re-registers the engine observer and the battle and leave-room listeners,
 * then restarts the state subscription. If instead the emitted live has an empty ID, the view's
 * live state is cleared. Handles and the job live on the LiveCoreView, so each repeat emission
 * removes or cancels the previous ones first. Stores come from getStore, which returns global
 * singletons for device, live list and room types and one cached instance per live ID for the
 * rest.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine
import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine
import io.trtc.tuikit.atomicxcore.api.ai.AITranscriberStore
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
import io.trtc.tuikit.atomicxcore.api.device.AudioEffectStore
import io.trtc.tuikit.atomicxcore.api.device.BaseBeautyStore
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.device.MusicStore
import io.trtc.tuikit.atomicxcore.api.gift.GiftStore
import io.trtc.tuikit.atomicxcore.api.live.BattleStore
import io.trtc.tuikit.atomicxcore.api.live.CoGuestStore
import io.trtc.tuikit.atomicxcore.api.live.CoHostStore
import io.trtc.tuikit.atomicxcore.api.live.LikeStore
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceStore
import io.trtc.tuikit.atomicxcore.api.live.LiveInfo
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSummaryStore
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantStore
import io.trtc.tuikit.atomicxcore.api.room.RoomStore
import io.trtc.tuikit.atomicxcore.api.view.LiveCoreView
import io.trtc.tuikit.atomicxcore.impl.ai.AITranscriberStoreImpl
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageStoreImpl
import io.trtc.tuikit.atomicxcore.impl.common.AppScopes
import io.trtc.tuikit.atomicxcore.impl.device.AudioEffectStoreHolder
import io.trtc.tuikit.atomicxcore.impl.device.BaseBeautyStoreHolder
import io.trtc.tuikit.atomicxcore.impl.device.DeviceStoreHolder
import io.trtc.tuikit.atomicxcore.impl.device.MusicStoreImpl
import io.trtc.tuikit.atomicxcore.impl.gift.GiftStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.BattleStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.CoGuestStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.CoHostStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LikeStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveAudienceStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveListStoreHolder
import io.trtc.tuikit.atomicxcore.impl.live.LiveSeatStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveSummaryStoreImpl
import io.trtc.tuikit.atomicxcore.impl.room.RoomParticipantStoreImpl
import io.trtc.tuikit.atomicxcore.impl.room.RoomStoreHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * 当前直播信息变更监听：进入房间后订阅数据，直播 ID 为空时清理状态。
 */
class CurrentLiveInfoCollector(
    private val liveCoreView: LiveCoreView,
    private val liveListStore: LiveListStore,
) : FlowCollector<LiveInfo> {
    /**
     * Logged on every emission, including those that reach neither branch.
     */
    override suspend fun emit(value: LiveInfo) {
        liveCoreView.logger.log(0, "onCurrentLiveInfoChanged new OID:${liveCoreView.oid},liveId:${liveCoreView.liveID}")

        // The test reads the store's current live rather than the emitted value. For example, view
        // liveID "A" with current live "A" subscribes, while an emission whose liveID is "B" for
        // view "A" does nothing.
        if (liveListStore.liveState.currentLive.value.liveID == liveCoreView.liveID && liveCoreView.liveID.isNotEmpty()) {
            liveCoreView.logger.log(0, "subscribeDataAfterEnterRoom new OID:${liveCoreView.oid},liveId:${liveCoreView.liveID}")
            // Stops the subscription coroutine started by an earlier emission before a new one is
            // launched below.
            liveCoreView.subscribeStateAfterEnterRoomJob?.cancel()
            val liveSeatStore = getStore<LiveSeatStore>(liveCoreView.liveID)
            // Starts camera-stream playback for every user the seat store currently lists as
            // having video.
            liveSeatStore.hasVideoStreamUserList.forEach { userID ->
                startPlayRemoteVideo(
                    liveCoreView,
                    userID,
                    TUIRoomDefine.VideoStreamType.CAMERA_STREAM,
                    true,
                )
            }
            // Removing the old observer before adding a new one keeps one engine observer per view
            // across repeated emissions; otherwise each emission would add another and events
            // would be handled several times.
            liveCoreView.liveCoreViewImplObserver?.let { TUIRoomEngine.sharedInstance().removeObserver(it) }
            liveCoreView.liveCoreViewImplObserver = io.trtc.tuikit.atomicxcore.impl.view.live.LiveCoreViewImplObserver(
                liveCoreView,
            )
            TUIRoomEngine.sharedInstance().addObserver(liveCoreView.liveCoreViewImplObserver)
            val battleStore = getStore<BattleStore>(liveCoreView.liveID)
            // Same remove-then-add pattern, applied to the battle store cached for this live ID.
            liveCoreView.battleListenerImpl?.let { battleStore.removeBattleListener(it) }
            liveCoreView.battleListenerImpl = liveCoreView.BattleListenerImpl()
            battleStore.addBattleListener(liveCoreView.battleListenerImpl)
            // The leave-room listener is registered on the global live list store from its holder,
            // not on the injected liveListStore.
            liveCoreView.leaveRoomListenerImpl?.let { LiveListStoreHolder.store().listenerManager.removeListener(it) }
            liveCoreView.leaveRoomListenerImpl = liveCoreView.LeaveRoomListenerImpl()
            LiveListStoreHolder.store().listenerManager.addListener(liveCoreView.leaveRoomListenerImpl)
            // Runs in a fresh Main-dispatcher scope that is not tied to this collector, so the
            // saved job is the only handle for stopping it.
            liveCoreView.subscribeStateAfterEnterRoomJob =
                CoroutineScope(Dispatchers.Main).launch {
                    subscribeStateAfterEnterRoom(liveCoreView)
                }
        } else if (value.liveID.isEmpty()) {
            // Reached only when the current live does not match the view and the emitted live
            // carries no ID.
            clearLiveState(liveCoreView)
        }
    }
}

/**
 * 按类型获取 Store：全局单例的 Store 直接返回，其余按 liveID 缓存，不存在时创建。
 */
private inline fun <reified T : Any> getStore(liveID: String): T {
    // Dispatches on the reified type's class name, so T must be one of the listed interfaces; the
    // five global types ignore liveID.
    val appScopes = AppScopes.shared
    return when (T::class.java.name) {
        AudioEffectStore::class.java.name -> AudioEffectStoreHolder.store() as T
        BaseBeautyStore::class.java.name -> BaseBeautyStoreHolder.store() as T
        DeviceStore::class.java.name -> DeviceStoreHolder.store() as T
        LiveListStore::class.java.name -> LiveListStoreHolder.store() as T
        RoomStore::class.java.name -> RoomStoreHolder.store() as T
        else -> {
            appScopes.logger.log(1, "getStore ${T::class.java.name} roomID is empty")
            // Two-level cache from live ID to type name to store, so getStore<LiveSeatStore>("A")
            // twice yields one instance while "B" gets its own.
            val stores = appScopes.storeMap.getOrPut(liveID) { ConcurrentHashMap() }
            // The factory runs only on a cache miss; a type missing from this list throws instead.
            stores.getOrPut(T::class.java.name) {
                when (T::class.java.name) {
                    BarrageStore::class.java.name -> BarrageStoreImpl(liveID)
                    BattleStore::class.java.name -> BattleStoreImpl(liveID)
                    CoGuestStore::class.java.name -> CoGuestStoreImpl(liveID)
                    CoHostStore::class.java.name -> CoHostStoreImpl(liveID)
                    GiftStore::class.java.name -> GiftStoreImpl(liveID)
                    LikeStore::class.java.name -> LikeStoreImpl(liveID)
                    LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(liveID)
                    LiveSeatStore::class.java.name -> LiveSeatStoreImpl(liveID)
                    LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(liveID)
                    MusicStore::class.java.name -> MusicStoreImpl(liveID)
                    RoomParticipantStore::class.java.name -> RoomParticipantStoreImpl(liveID)
                    AITranscriberStore::class.java.name -> AITranscriberStoreImpl(liveID)
                    else -> throw Exception("type is not supported")
                }
            } as T
        }
    }
}
