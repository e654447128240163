/*
 * Gives each room a store for live speech transcription and interpretation. Callers get an
 * instance from create, then start, update and stop each feature with a source language and a
 * config, and results come back through optional completion handlers. create reads the shared
 * StoreManagerHolder and returns the AITranscriberStoreImpl cached for the room ID, building it on
 * the first request. transcriberState exposes the current state, and listener registration and the
 * realtime transcriber calls remain only as deprecated alternatives.
 */
package io.trtc.tuikit.atomicxcore.api.ai

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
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
import io.trtc.tuikit.atomicxcore.api.live.LiveListStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSeatStore
import io.trtc.tuikit.atomicxcore.api.live.LiveSummaryStore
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

abstract class AITranscriberStore {

    @Deprecated("")
    abstract fun addAITranscriberListener(listener: AITranscriberStoreListener)

    @Deprecated("")
    abstract fun removeAITranscriberListener(listener: AITranscriberStoreListener)

    /**
     * Config defaults to a fresh TranscriptionConfig and the callback may be left out, so
     * startTranscription(language) is a valid call; updateTranscription takes the same arguments.
     */
    abstract fun startTranscription(
        language: SourceLanguage,
        config: TranscriptionConfig = TranscriptionConfig(),
        callback: CompletionHandler? = null
    )

    abstract fun stopTranscription(callback: CompletionHandler? = null)

    abstract fun updateTranscription(
        language: SourceLanguage,
        config: TranscriptionConfig = TranscriptionConfig(),
        callback: CompletionHandler? = null
    )

    /**
     * Interpretation mirrors the transcription trio but takes an InterpretationConfig, whose
     * default voice is FEMALE.
     */
    abstract fun startInterpretation(
        language: SourceLanguage,
        config: InterpretationConfig = InterpretationConfig(),
        callback: CompletionHandler? = null
    )

    abstract fun stopInterpretation(callback: CompletionHandler? = null)

    abstract fun updateInterpretation(
        language: SourceLanguage,
        config: InterpretationConfig = InterpretationConfig(),
        callback: CompletionHandler? = null
    )

    /**
     * No range is enforced on volume at this level.
     */
    abstract fun setInterpretationVolume(volume: Int, callback: CompletionHandler? = null)

    /**
     * The deprecated realtime calls require both a TranscriberConfig and a non-null callback,
     * unlike the newer methods.
     */
    @Deprecated("")
    abstract fun startRealtimeTranscriber(config: TranscriberConfig, callback: CompletionHandler)

    @Deprecated("")
    abstract fun stopRealtimeTranscriber(callback: CompletionHandler)

    @Deprecated("")
    abstract fun updateRealtimeTranscriber(config: TranscriberConfig, callback: CompletionHandler)

    /**
     * Declared val, so callers can read it but not replace it.
     */
    abstract val transcriberState: TranscriberState

    companion object {
        @JvmStatic
        @Throws(Exception::class)
        fun create(roomID: String): AITranscriberStore {
            // appScopes supplies the logger and the two-level store cache that every create call
            // shares. The checks that follow compare this class's qualified name with app-wide
            // store classes, and because the names differ, none of them returns here.
            val appScopes = StoreManagerHolder.getInstance()
            // Stores shared by all rooms are returned as singletons
            if (AITranscriberStore::class.java.name == AudioEffectStore::class.java.name) {
                return AudioEffectStoreHolder.getInstance() as AITranscriberStore
            }
            if (AITranscriberStore::class.java.name == BaseBeautyStore::class.java.name) {
                return BaseBeautyStoreHolder.getInstance() as AITranscriberStore
            }
            if (AITranscriberStore::class.java.name == DeviceStore::class.java.name) {
                return DeviceStoreHolder.getInstance() as AITranscriberStore
            }
            if (AITranscriberStore::class.java.name == LiveListStore::class.java.name) {
                return LiveListStoreHolder.getInstance() as AITranscriberStore
            }
            if (AITranscriberStore::class.java.name == RoomStore::class.java.name) {
                return RoomStoreHolder.getInstance() as AITranscriberStore
            }
            // An empty roomID is only logged at level 1, not rejected, so it still picks a cache
            // entry like any other ID.
            if (roomID.isEmpty()) {
                appScopes.logger.log(1, "getStore ${AITranscriberStore::class.java.simpleName} roomID is empty")
            }
            // Per-room stores are cached by room ID and store class name
            val roomStores = appScopes.stores.getOrPut(roomID) { ConcurrentHashMap() }
            // The cache is keyed first by roomID, then by class name: create("a") twice returns
            // one object, while create("b") gets a separate one.
            val store = roomStores.getOrPut(AITranscriberStore::class.java.name) {
                // The when switches on the same class name used as the key, so for this class it
                // reaches the AITranscriberStoreImpl branch and never the else throw.
                when (AITranscriberStore::class.java.name) {
                    BarrageStore::class.java.name -> BarrageStoreImpl(roomID)
                    BattleStore::class.java.name -> BattleStoreImpl(roomID)
                    CoGuestStore::class.java.name -> CoGuestStoreImpl(roomID)
                    CoHostStore::class.java.name -> CoHostStoreImpl(roomID)
                    GiftStore::class.java.name -> GiftStoreImpl(roomID)
                    LikeStore::class.java.name -> LikeStoreImpl(roomID)
                    LiveAudienceStore::class.java.name -> LiveAudienceStoreImpl(roomID)
                    LiveSeatStore::class.java.name -> LiveSeatStoreImpl(roomID)
                    LiveSummaryStore::class.java.name -> LiveSummaryStoreImpl(roomID)
                    MusicStore::class.java.name -> MusicStoreImpl(roomID)
                    RoomParticipantStore::class.java.name -> RoomParticipantStoreImpl(roomID)
                    AITranscriberStore::class.java.name -> AITranscriberStoreImpl(roomID)
                    else -> throw Exception("type is not supported")
                }
            }
            // Entries under this key are built by the matching branch above, so the cast holds for
            // them.
            return store as AITranscriberStore
        }
    }
}
