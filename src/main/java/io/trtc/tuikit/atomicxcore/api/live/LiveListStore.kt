/*
 * Declares the contract for the live-room list store. Callers get one instance through shared(),
 * drive a live session through the abstract methods, read state from liveState and register
 * listeners through the add/remove pair. shared() first fetches StoreManagerHolder's manager and
 * then checks LiveListStore's class name against a fixed set of global store types. Because the
 * check against LiveListStore's own name always matches, shared() hands back the object held by
 * LiveListStoreHolder.
 */
package io.trtc.tuikit.atomicxcore.api.live

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ai.AITranscriberStore
import io.trtc.tuikit.atomicxcore.api.barrage.BarrageStore
import io.trtc.tuikit.atomicxcore.api.device.AudioEffectStore
import io.trtc.tuikit.atomicxcore.api.device.BaseBeautyStore
import io.trtc.tuikit.atomicxcore.api.device.DeviceStore
import io.trtc.tuikit.atomicxcore.api.device.MusicStore
import io.trtc.tuikit.atomicxcore.api.gift.GiftStore
import io.trtc.tuikit.atomicxcore.api.room.RoomParticipantStore
import io.trtc.tuikit.atomicxcore.api.room.RoomStore
import io.trtc.tuikit.atomicxcore.impl.ai.AITranscriberStoreImpl
import io.trtc.tuikit.atomicxcore.impl.barrage.BarrageStoreImpl
import io.trtc.tuikit.atomicxcore.impl.common.StoreManagerHolder
import io.trtc.tuikit.atomicxcore.impl.device.AudioEffectStoreHolder
import io.trtc.tuikit.atomicxcore.impl.device.BaseBeautyStoreHolder
import io.trtc.tuikit.atomicxcore.impl.device.DeviceStoreHolder
import io.trtc.tuikit.atomicxcore.impl.device.MusicStoreImpl
import io.trtc.tuikit.atomicxcore.impl.gift.GiftStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.CoGuestStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.CoHostStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LikeStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveAudienceStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveListStoreHolder
import io.trtc.tuikit.atomicxcore.impl.live.LiveSeatStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.LiveSummaryStoreImpl
import io.trtc.tuikit.atomicxcore.impl.live.BattleStoreImpl
import io.trtc.tuikit.atomicxcore.impl.room.RoomParticipantStoreImpl
import io.trtc.tuikit.atomicxcore.impl.room.RoomStoreHolder


import java.util.concurrent.ConcurrentHashMap

/**
 * The class is abstract, so all behaviour comes from whatever implementation LiveListStoreHolder
 * supplies, and callers work only against these members.
 */
abstract class LiveListStore {

    /**
     * Each implementation must provide this state object. Nothing here says when or how its
     * contents change.
     */
    abstract val liveState: LiveListState

    companion object {
        @JvmStatic
        fun shared(): LiveListStore {
            // The manager is fetched before any type check, although the path that is actually
            // taken never uses it.
            val storeManager = StoreManagerHolder.getInstance()
            // Global stores come from their own singletons; all others are cached per room ID.
            if (LiveListStore::class.java.name == AudioEffectStore::class.java.name) {
                return AudioEffectStoreHolder.getInstance() as LiveListStore
            }
            if (LiveListStore::class.java.name == BaseBeautyStore::class.java.name) {
                return BaseBeautyStoreHolder.getInstance() as LiveListStore
            }
            if (LiveListStore::class.java.name == DeviceStore::class.java.name) {
                return DeviceStoreHolder.getInstance() as LiveListStore
            }
            // The class is compared with itself here, so this branch is always taken and shared()
            // returns LiveListStoreHolder's instance. The cast throws ClassCastException if that
            // object is not a LiveListStore.
            if (LiveListStore::class.java.name == LiveListStore::class.java.name) {
                return LiveListStoreHolder.getInstance() as LiveListStore
            }
            if (LiveListStore::class.java.name == RoomStore::class.java.name) {
                return RoomStoreHolder.getInstance() as LiveListStore
            }
            storeManager.logger.log(1, "getStore " + LiveListStore::class.java.name + " roomID is empty")
            val roomStores = storeManager.stores.getOrPut("") { ConcurrentHashMap() }
            val store = roomStores.getOrPut(LiveListStore::class.java.name) {
                when (LiveListStore::class.java.name) {
                    BarrageStore::class.java.name -> BarrageStoreImpl("")
                    BattleStore::class.java.name -> BattleStoreImpl("")
                    CoGuestStore::class.java.name -> CoGuestStoreImpl("")
                    CoHostStore::class.java.name -> CoHostStoreImpl("")
                    GiftStore::class.java.name -> GiftStoreImpl("")
                    LikeStore::class.java.name -> LikeStoreImpl("")
                    LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl("")
                    LiveSeatStore::class.java.name -> LiveSeatStoreImpl("")
                    LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl("")
                    MusicStore::class.java.name -> MusicStoreImpl("")
                    RoomParticipantStore::class.java.name -> RoomParticipantStoreImpl("")
                    AITranscriberStore::class.java.name -> AITranscriberStoreImpl("")
                    else -> throw Exception("type is not supported")
                }
            }
            return store as LiveListStore
        }
    }

    abstract fun addLiveListListener(listener: LiveListListener)

    abstract fun removeLiveListListener(listener: LiveListListener)

    abstract fun reset()

    @Deprecated("")
    abstract fun createLive(liveInfo: LiveInfo, completion: LiveInfoCompletionHandler)

    /**
     * config is nullable, so implementations must accept a null LiveInfo as well as a filled one.
     */
    abstract fun startLive(config: LiveInfo?, completion: LiveInfoCompletionHandler)

    /**
     * config and the modifyFlag list are both required, while completion may be null.
     */
    abstract fun updateLiveInfo(config: LiveInfo, modifyFlag: List<LiveInfo.ModifyFlag>, completion: CompletionHandler?)

    /**
     * completion is nullable, so a caller may end the live without asking for a result callback.
     */
    abstract fun endLive(completion: StopLiveCompletionHandler?)

    /**
     * liveID is a non-null String. No format or emptiness check is made at this level.
     */
    abstract fun joinLive(liveID: String, completion: LiveInfoCompletionHandler?)

    abstract fun leaveLive(completion: CompletionHandler?)

    /**
     * cursor may be null and count is a plain Int. No range is enforced in this declaration.
     */
    abstract fun fetchLiveList(cursor: String?, count: Int, completion: CompletionHandler?)

    abstract fun fetchLiveInfo(liveID: String, completion: LiveInfoCompletionHandler?)

    /**
     * The parameter type is HashMap, not Map, so callers must pass a HashMap instance and not some
     * other map type.
     */
    abstract fun updateLiveMetaData(metaData: HashMap<String, String>, completion: CompletionHandler?)

    /**
     * Only the keys are passed in; the values come back through the MetaDataCompletionHandler,
     * when one is given.
     */
    abstract fun queryMetaData(metaDataKeys: List<String>, completion: MetaDataCompletionHandler?)
}
