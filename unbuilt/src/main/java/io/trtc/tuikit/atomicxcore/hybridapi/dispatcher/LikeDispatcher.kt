/*
 * Bridges a live room's like count and like-message callbacks to hybrid listeners. Snapshots and
 * flow updates of totalLikeCount go out under a "state" key. Incoming like messages go out under a
 * "listener" key, with the sender serialized to JSON by sharedGson. The listener that
 * startObserving registers is removed again by stopObserving.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.live.LikeListener
import io.trtc.tuikit.atomicxcore.api.live.LikeStore
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LikeDispatcher(
    private val liveID: String,
    eventEmitter: (HybridListenerKey, Map<String, Any?>) -> Unit,
) : Dispatcher(eventEmitter) {
    /**
     * Keeps the registered listener so stopObserving can remove that same instance; it is null
     * when none is registered.
     */
    private var eventListener: LikeListener? = null
    /**
     * Template for every key emitted here, with liveID passed as the fourth argument. Copies
     * override only type or name.
     */
    val baseKey = HybridListenerKey("state", "LikeStore", "", liveID, null)

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = LikeStore.create(liveID).likeState
        when (key.name) {
            "totalLikeCount" -> dispatchEvent(key, mapOf("totalLikeCount" to state.totalLikeCount.value))
        }
    }

    override fun startObserving() {
        // Collection runs on Dispatchers.Main, so each totalLikeCount update is dispatched from
        // the main thread.
        observerScope.launch(Dispatchers.Main) {
            LikeStore.create(liveID).likeState.totalLikeCount.collect {
                dispatchEvent(baseKey.copy(name = "totalLikeCount"), mapOf("totalLikeCount" to it))
            }
        }
        val listener = object : LikeListener {
            // This liveID is the callback's parameter, which shadows the constructor property of
            // the same name.
            override fun onReceiveLikesMessage(liveID: String, totalLikesReceived: Long, sender: LiveUserInfo) {
                dispatchEvent(
                    baseKey.copy(type = "listener", name = "onReceiveLikesMessage"),
                    mapOf(
                        "liveID" to liveID,
                        "totalLikesReceived" to totalLikesReceived,
                        "sender" to sharedGson.toJson(sender)
                    )
                )
            }
        }
        eventListener = listener
        LikeStore.create(liveID).addLikeListener(listener)
    }

    override fun stopObserving() {
        // Removal is skipped when nothing is registered. Nulling the field keeps a repeated stop
        // from removing again.
        eventListener?.let {
            LikeStore.create(liveID).removeLikeListener(it)
            eventListener = null
        }
        keys.clear()
    }
}
