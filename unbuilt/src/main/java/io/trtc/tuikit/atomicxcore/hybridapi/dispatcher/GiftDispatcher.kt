/*
 * Relays a live room's GiftStore to hybrid listeners, turning gifts and users into JSON strings
 * with sharedGson before dispatch. startObserving launches a collector for usableGifts and
 * registers a GiftListener. It keeps the listener in eventListener so that stopObserving can
 * remove that same instance. GiftStore.create(liveID) is called again in each method instead of
 * being held in a field.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.gift.Gift
import io.trtc.tuikit.atomicxcore.api.gift.GiftListener
import io.trtc.tuikit.atomicxcore.api.gift.GiftStore
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class GiftDispatcher(
    private val liveID: String,
    eventEmitter: (HybridListenerKey, Any) -> Unit,
) : Dispatcher(eventEmitter) {

    /**
     * Template for every key this dispatcher emits: state events copy it with a new name, and
     * receive events also switch type to "listener".
     */
    private val baseKey = HybridListenerKey(
        "state",
        "GiftStore",
        "",
        liveID,
        null,
    )

    private var eventListener: GiftListener? = null

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = GiftStore.create(liveID).giftState
        when (key.name) {
            "usableGifts" -> dispatchEvent(key, mapOf("usableGifts" to sharedGson.toJson(state.usableGifts.value)))
        }
    }

    override fun startObserving() {
        // This collection runs on Dispatchers.Main, whatever context observerScope itself carries.
        observerScope.launch(Dispatchers.Main) {
            GiftStore.create(liveID).giftState.usableGifts.collect { value ->
                dispatchEvent(baseKey.copy(name = "usableGifts"), mapOf("usableGifts" to sharedGson.toJson(value)))
            }
        }
        val listener = object : GiftListener {
            override fun onReceiveGift(liveID: String, gift: Gift, giftCount: Int, sender: LiveUserInfo) {
                // The liveID parameter shadows the constructor property, so the emitted liveID is
                // the one the store reports. The count goes out under "count".
                dispatchEvent(
                    baseKey.copy(type = "listener", name = "onReceiveGift"),
                    mapOf(
                        "liveID" to liveID,
                        "gift" to sharedGson.toJson(gift),
                        "count" to giftCount,
                        "sender" to sharedGson.toJson(sender),
                    )
                )
            }
        }
        eventListener = listener
        GiftStore.create(liveID).addGiftListener(listener)
    }

    override fun stopObserving() {
        // This only runs when a listener is registered, so a second stop, or a stop without a
        // start, skips removal and just clears keys.
        eventListener?.let {
            GiftStore.create(liveID).removeGiftListener(it)
            eventListener = null
        }
        keys.clear()
    }
}
