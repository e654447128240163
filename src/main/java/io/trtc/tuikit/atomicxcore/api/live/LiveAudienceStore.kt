/*
 * Declares the audience-management contract for one live room, together with a factory that
 * returns a cached instance per live ID. create consults a registry that supplies a logger and a
 * nested cache keyed first by live ID and then by store class name. On the first request for a
 * room it builds a LiveAudienceStoreImpl, and later requests return that stored object. Callers
 * read liveAudienceState, register listeners, and start the asynchronous admin operations, each of
 * which reports through an optional CompletionHandler.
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
import java.util.concurrent.ConcurrentHashMap

@Suppress("unused")
abstract class LiveAudienceStore {

    companion object {

        /**
         * Get LiveAudienceStore instance
         * @param liveID Live room ID
         * @return LiveAudienceStore instance
         */
        @JvmStatic
        fun create(liveID: String): LiveAudienceStore {
            // The registry provides both the logger used below and the per-room cache of
            // room-scoped stores.
            val registry = StoreManagerHolder.getInstance()
            // storeName is this class's fully qualified name, and every comparison and when branch
            // below is matched against it, so this request resolves to the LiveAudienceStoreImpl
            // branch.
            val storeName = LiveAudienceStore::class.java.name
            // Singleton stores are shared across all rooms
            if (storeName == AudioEffectStore::class.java.name) {
                return AudioEffectStoreHolder.getInstance() as LiveAudienceStore
            }
            if (storeName == BaseBeautyStore::class.java.name) {
                return BaseBeautyStoreHolder.getInstance() as LiveAudienceStore
            }
            if (storeName == DeviceStore::class.java.name) {
                return DeviceStoreHolder.getInstance() as LiveAudienceStore
            }
            if (storeName == LiveListStore::class.java.name) {
                return LiveListStoreHolder.getInstance() as LiveAudienceStore
            }
            if (storeName == RoomStore::class.java.name) {
                return RoomStoreHolder.getInstance() as LiveAudienceStore
            }
            // An empty liveID is only logged, not rejected, so creation continues and the store is
            // cached under the empty key, meaning all empty-ID callers share one instance.
            if (liveID.isEmpty()) {
                registry.logger.log(1, "getStore ${LiveAudienceStore::class.java.simpleName} roomID is empty")
            }
            // Room-scoped stores are cached per live ID and store type
            val liveStores = registry.stores.getOrPut(liveID) { ConcurrentHashMap() }
            // Within a room's map the class name is the key, so different store types for the same
            // liveID sit side by side while repeated create calls for this type return the same
            // object.
            val key = LiveAudienceStore::class.java.name
            // getOrPut runs the when block only when the key has no entry yet, then stores the
            // result so later calls skip construction.
            return liveStores.getOrPut(key) {
                when (storeName) {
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
            } as LiveAudienceStore
        }
    }

    abstract val liveAudienceState: LiveAudienceState

    /**
     * Because create caches one instance per liveID, callers using the same ID add and remove
     * listeners on the same store object.
     */
    abstract fun addLiveAudienceListener(listener: LiveAudienceListener)
    abstract fun removeLiveAudienceListener(listener: LiveAudienceListener)

    /**
     * Every operation takes a nullable handler, so callers that do not need the outcome may pass
     * null.
     */
    abstract fun fetchAudienceList(completionHandler: CompletionHandler?)
    abstract fun setAdministrator(userID: String, completionHandler: CompletionHandler?)
    abstract fun revokeAdministrator(userID: String, completionHandler: CompletionHandler?)
    abstract fun kickUserOutOfRoom(userID: String, completionHandler: CompletionHandler?)
    /**
     * isDisable chooses between disabling (true) and re-enabling (false) message sending for
     * userID.
     */
    abstract fun disableSendMessage(userID: String, isDisable: Boolean, completionHandler: CompletionHandler?)
}
