/*
 * Bridges one live room's audience store to a hybrid event emitter, turning store state and
 * audience callbacks into keyed events. startObserving launches three main-thread collectors and
 * registers a listener that forwards each join, leave or mute callback. dispatchCurrentState
 * answers a request for a single named state with a snapshot of the store's current value.
 * stopObserving unregisters the listener kept by startObserving and clears the inherited keys, so
 * it should follow startObserving.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceListener
import io.trtc.tuikit.atomicxcore.api.live.LiveAudienceStore
import io.trtc.tuikit.atomicxcore.api.live.LiveUserInfo
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 观众管理监听分发器。[LiveAudienceListener] 映射到 event.name 分支：
 * onAudienceJoined / onAudienceLeft / onAdminJoined / onAdminLeft / onOwnerJoined / onOwnerLeft /
 * onAudienceMessageDisabled（参数扁平 {audience: json, isDisable}）。
 * 3 个 StateFlow（audienceList / audienceCount / messageBannedUserList）通过
 * collect 订阅，列表序列化为 JSON 字符串，audienceCount 为 Int，name 分别为
 * "audienceList" / "audienceCount" / "messageBannedUserList"。
 */
class LiveAudienceDispatcher(
    private val liveID: String,
    eventEmitter: (key: HybridListenerKey, values: Map<String, Any?>) -> Unit,
) : Dispatcher(eventEmitter) {

    /**
     * Template key for every event this class emits: each dispatch copies it, changing the name
     * and, for callbacks, the type, so liveID always travels with the event.
     */
    private val baseKey = HybridListenerKey(
        type = "state",
        storeType = "LiveAudienceStore",
        name = "",
        liveID = liveID,
    )

    /**
     * Reads the store's current values and emits one event under the incoming key; a name outside
     * the three handled cases emits nothing.
     */
    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = LiveAudienceStore.create(liveID).liveAudienceState
        // For example, key.name "audienceCount" emits a map with the single entry "audienceCount"
        // holding an Int, while the two lists are sent as JSON strings.
        when (key.name) {
            "audienceList" -> dispatchEvent(key, mapOf("audienceList" to sharedGson.toJson(state.audienceList.value)))
            "audienceCount" -> dispatchEvent(key, mapOf("audienceCount" to state.audienceCount.value))
            "messageBannedUserList" -> dispatchEvent(key, mapOf("messageBannedUserList" to sharedGson.toJson(state.messageBannedUserList.value)))
        }
    }

    /**
     * Each flow gets its own coroutine because collect suspends for as long as the flow is
     * collected, so one coroutine could not follow all three.
     */
    override fun startObserving() {
        observerScope.launch(Dispatchers.Main) {
            LiveAudienceStore.create(liveID).liveAudienceState.audienceList.collect { value ->
                dispatchEvent(baseKey.copy(name = "audienceList"), mapOf("audienceList" to sharedGson.toJson(value)))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            LiveAudienceStore.create(liveID).liveAudienceState.audienceCount.collect { value ->
                dispatchEvent(baseKey.copy(name = "audienceCount"), mapOf("audienceCount" to value))
            }
        }
        observerScope.launch(Dispatchers.Main) {
            LiveAudienceStore.create(liveID).liveAudienceState.messageBannedUserList.collect { value ->
                dispatchEvent(baseKey.copy(name = "messageBannedUserList"), mapOf("messageBannedUserList" to sharedGson.toJson(value)))
            }
        }

        // Each callback is re-emitted with type "listener". The user is serialised to a JSON
        // string under a key named for its role: "audience", "owner" or "admin".
        val listener = object : LiveAudienceListener {
            override fun onAudienceJoined(audience: LiveUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onAudienceJoined"), mapOf("audience" to sharedGson.toJson(audience)))
            }

            override fun onAudienceLeft(audience: LiveUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onAudienceLeft"), mapOf("audience" to sharedGson.toJson(audience)))
            }

            // The mute flag sits beside the JSON, not inside it, for example {"audience": "{...}",
            // "isDisable": true}.
            override fun onAudienceMessageDisabled(audience: LiveUserInfo, disable: Boolean) {
                dispatchEvent(
                    baseKey.copy(type = "listener", name = "onAudienceMessageDisabled"),
                    mapOf("audience" to sharedGson.toJson(audience), "isDisable" to disable),
                )
            }

            override fun onOwnerJoined(owner: LiveUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onOwnerJoined"), mapOf("owner" to sharedGson.toJson(owner)))
            }

            override fun onOwnerLeft(owner: LiveUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onOwnerLeft"), mapOf("owner" to sharedGson.toJson(owner)))
            }

            override fun onAdminJoined(admin: LiveUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onAdminJoined"), mapOf("admin" to sharedGson.toJson(admin)))
            }

            override fun onAdminLeft(admin: LiveUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onAdminLeft"), mapOf("admin" to sharedGson.toJson(admin)))
            }
        }
        // Kept so that stopObserving can remove the same listener object later.
        eventListener = listener
        LiveAudienceStore.create(liveID).addLiveAudienceListener(listener)
    }

    /**
     * The listener is removed only if one was registered, but the inherited keys are cleared in
     * every case.
     */
    override fun stopObserving() {
        eventListener?.let {
            LiveAudienceStore.create(liveID).removeLiveAudienceListener(it)
            eventListener = null
        }
        keys.clear()
    }

    /**
     * Null until startObserving runs, and null again after stopObserving.
     */
    private var eventListener: LiveAudienceListener? = null
}
