/*
 * Declares the per-room seat store. create(liveID) returns a LiveSeatStoreImpl that is cached in
 * StoreManagerHolder's store map by live ID and then by class name, so later calls with the same
 * liveID return the same object. Seat data is read through liveSeatState, and listeners are
 * registered with LiveSeatListener objects. The abstract methods cover seat occupancy, seat
 * locking and local and remote device control. Two internal user-ID sets live on the base class
 * itself, so every implementation carries them.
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

import org.json.JSONException

import java.util.concurrent.ConcurrentHashMap

abstract class LiveSeatStore {

    /**
     * Because it is internal, only code in the same Kotlin module can read or change it. As a set
     * it keeps one entry per user ID, even when the same ID is added twice.
     */
    internal val hasAudioStreamUserList: MutableSet<String> = mutableSetOf()
    /**
     * This follows the same rules as hasAudioStreamUserList but is kept separately, so a user ID
     * can sit in one set without being in the other.
     */
    internal val hasVideoStreamUserList: MutableSet<String> = mutableSetOf()

    abstract val liveSeatState: LiveSeatState

    companion object {
        @JvmStatic
        fun create(liveID: String): LiveSeatStore {
            val storeManager = StoreManagerHolder.getInstance()
            // Global stores come from their own singletons; all others are cached per room ID.
            if (LiveSeatStore::class.java.name == AudioEffectStore::class.java.name) {
                return AudioEffectStoreHolder.getInstance() as LiveSeatStore
            }
            if (LiveSeatStore::class.java.name == BaseBeautyStore::class.java.name) {
                return BaseBeautyStoreHolder.getInstance() as LiveSeatStore
            }
            if (LiveSeatStore::class.java.name == DeviceStore::class.java.name) {
                return DeviceStoreHolder.getInstance() as LiveSeatStore
            }
            if (LiveSeatStore::class.java.name == LiveListStore::class.java.name) {
                return LiveListStoreHolder.getInstance() as LiveSeatStore
            }
            if (LiveSeatStore::class.java.name == RoomStore::class.java.name) {
                return RoomStoreHolder.getInstance() as LiveSeatStore
            }
            storeManager.logger.log(1, "getStore " + LiveSeatStore::class.java.name + " roomID is empty")
            // The outer map is keyed by liveID. The first call for a new ID creates its
            // ConcurrentHashMap, so stores for different rooms never share an entry.
            val roomStores = storeManager.stores.getOrPut(liveID) { ConcurrentHashMap() }
            // The inner key is the class name, so the when block runs only when no store is cached
            // yet. For example, calling create("a") twice yields one instance, while create("b")
            // builds a separate one.
            val store = roomStores.getOrPut(LiveSeatStore::class.java.name) {
                when (LiveSeatStore::class.java.name) {
                    BarrageStore::class.java.name -> BarrageStoreImpl(liveID)
                    BattleStore::class.java.name -> BattleStoreImpl(liveID)
                    CoGuestStore::class.java.name -> CoGuestStoreImpl(liveID)
                    CoHostStore::class.java.name -> CoHostStoreImpl(liveID)
                    GiftStore::class.java.name -> GiftStoreImpl(liveID)
                    LikeStore::class.java.name -> LikeStoreImpl(liveID)
                    LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(liveID)
                    // This is the branch that matches, and it builds an implementation bound to
                    // the given liveID.
                    LiveSeatStore::class.java.name -> LiveSeatStoreImpl(liveID)
                    LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(liveID)
                    MusicStore::class.java.name -> MusicStoreImpl(liveID)
                    RoomParticipantStore::class.java.name -> RoomParticipantStoreImpl(liveID)
                    AITranscriberStore::class.java.name -> AITranscriberStoreImpl(liveID)
                    else -> throw Exception("type is not supported")
                }
            }
            // The cast throws ClassCastException if the cached value under this key is not a
            // LiveSeatStore.
            return store as LiveSeatStore
        }
    }

    abstract fun addLiveSeatEventListener(listener: LiveSeatListener)

    abstract fun removeLiveSeatEventListener(listener: LiveSeatListener)

    /**
     * seatIndex is a plain Int. No range is checked in this declaration.
     */
    abstract fun takeSeat(seatIndex: Int, completion: CompletionHandler?)

    abstract fun leaveSeat(completion: CompletionHandler?)

    /**
     * Unlike unmuteMicrophone, this method takes no completion, so the caller gets no result
     * callback.
     */
    abstract fun muteMicrophone()

    abstract fun unmuteMicrophone(completion: CompletionHandler?)

    /**
     * The policy parameter is required, while completion may be null. The same shape is used for
     * openRemoteMicrophone.
     */
    abstract fun openRemoteCamera(userID: String, policy: DeviceControlPolicy, completion: CompletionHandler?)

    abstract fun closeRemoteCamera(userID: String, completion: CompletionHandler?)

    abstract fun openRemoteMicrophone(userID: String, policy: DeviceControlPolicy, completion: CompletionHandler?)

    abstract fun closeRemoteMicrophone(userID: String, completion: CompletionHandler?)

    abstract fun kickUserOutOfSeat(userID: String, completion: CompletionHandler?)

    abstract fun moveUserToSeat(
        userID: String, targetIndex: Int,
        policy: MoveSeatPolicy = MoveSeatPolicy.ABORT_WHEN_OCCUPIED,
        completion: CompletionHandler?
    )

    /**
     * Seats are addressed by index here and in unlockSeat, while kick and move address a user by
     * ID.
     */
    abstract fun lockSeat(seatIndex: Int, completion: CompletionHandler?)

    abstract fun unlockSeat(seatIndex: Int, completion: CompletionHandler?)

    @Throws(JSONException::class)
    abstract fun setFeaturedHost(userID: String, completion: CompletionHandler?)

    @Throws(JSONException::class)
    abstract fun revokeFeaturedHost(userID: String, completion: CompletionHandler?)
}
