/*
 * Bridges one live room's BattleStore to a hybrid event channel by turning state values and
 * BattleListener callbacks into maps of JSON strings and passing them to dispatchEvent under keys
 * copied from baseKey. dispatchCurrentState answers a one-off request for a single named state
 * value. startObserving sets up three StateFlow collectors and one listener. stopObserving removes
 * that listener and clears the base class's key set. A snapshot and a later update for the same
 * name use the same payload key and serialization, so the receiver sees one shape for both.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.live.BattleEndedReason
import io.trtc.tuikit.atomicxcore.api.live.BattleInfo
import io.trtc.tuikit.atomicxcore.api.live.BattleListener
import io.trtc.tuikit.atomicxcore.api.live.BattleStore
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * PK 事件分发器
 * 管理 Battle 的 StateFlow 订阅和 BattleListener 回调
 */
class BattleDispatcher(
    private val liveID: String,
    eventEmitter: (HybridListenerKey, Map<String, Any?>) -> Unit
) : Dispatcher(eventEmitter) {

    /**
     * The template for every event key of this live room. Copies replace the name, and listener
     * events also replace the type.
     */
    private val baseKey = HybridListenerKey("state", "BattleStore", "", liveID, null)

    /**
     * Holds the listener registered by startObserving so stopObserving can pass the same object to
     * removeBattleListener; it is null before observing starts and after it stops.
     */
    private var eventListener: BattleListener? = null

    /**
     * Sends the present value of one state field under the caller's own key rather than a copy of
     * baseKey. A key name other than the three handled below sends nothing.
     */
    override fun dispatchCurrentState(key: HybridListenerKey) {
        // The store is looked up by liveID on each call rather than kept in a field.
        val store = BattleStore.create(liveID)
        val state = store.battleState

        when (key.name) {
            "currentBattleInfo" -> {
                val info = state.currentBattleInfo.value
                // A missing battle info is sent as the JSON text "null", not as an absent entry.
                // For example, with no battle running the payload is {"currentBattleInfo":
                // "null"}, so the receiver can always parse the value.
                val json = info?.let { sharedGson.toJson(it) } ?: "null"
                dispatchEvent(key, mapOf("currentBattleInfo" to json))
            }
            "battleUsers" -> {
                val users = state.battleUsers.value
                val json = sharedGson.toJson(users)
                dispatchEvent(key, mapOf("battleUsers" to json))
            }
            "battleScore" -> {
                val scores = state.battleScore.value
                val json = sharedGson.toJson(scores)
                dispatchEvent(key, mapOf("battleScore" to json))
            }
        }
    }

    /**
     * Each StateFlow gets its own coroutine because collect suspends for as long as the flow is
     * collected. A single coroutine would never reach the second and third flows.
     */
    override fun startObserving() {
        // 订阅 StateFlow
        observerScope.launch(Dispatchers.Main) {
            // The collectors run on Dispatchers.Main, so dispatchEvent is called on the main
            // thread for every state update, including the first value the flow delivers on
            // collection.
            BattleStore.create(liveID).battleState.currentBattleInfo.collect { info ->
                val key = baseKey.copy(name = "currentBattleInfo")
                val json = info?.let { sharedGson.toJson(it) } ?: "null"
                dispatchEvent(key, mapOf("currentBattleInfo" to json))
            }
        }

        // Users are serialized as a whole collection, so an empty list is sent as a JSON array
        // rather than skipped.
        observerScope.launch(Dispatchers.Main) {
            BattleStore.create(liveID).battleState.battleUsers.collect { users ->
                val key = baseKey.copy(name = "battleUsers")
                val json = sharedGson.toJson(users)
                dispatchEvent(key, mapOf("battleUsers" to json))
            }
        }

        observerScope.launch(Dispatchers.Main) {
            BattleStore.create(liveID).battleState.battleScore.collect { scores ->
                val key = baseKey.copy(name = "battleScore")
                val json = sharedGson.toJson(scores)
                dispatchEvent(key, mapOf("battleScore" to json))
            }
        }

        // 订阅 BattleListener
        val listener = object : BattleListener {
            override fun onBattleStarted(battleInfo: BattleInfo, inviter: SeatUserInfo, invitees: List<SeatUserInfo>) {
                // Listener events differ from state events by type "listener" as well as name.
                // Every payload value except battleID and reason is a JSON string, not a nested
                // map.
                dispatchEvent(baseKey.copy(type = "listener", name = "onBattleStarted"), mapOf(
                    "battleInfo" to sharedGson.toJson(battleInfo),
                    "inviter" to sharedGson.toJson(inviter),
                    "invitees" to sharedGson.toJson(invitees)
                ))
            }

            // A null reason is sent as -1. A non-null reason is sent as its value field, so the
            // receiver gets a number in both cases.
            override fun onBattleEnded(battleInfo: BattleInfo, reason: BattleEndedReason?) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onBattleEnded"), mapOf(
                    "battleInfo" to sharedGson.toJson(battleInfo),
                    "reason" to (reason?.value ?: -1)
                ))
            }

            override fun onUserJoinBattle(battleID: String, battleUser: SeatUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onUserJoinBattle"), mapOf(
                    "battleID" to battleID,
                    "battleUser" to sharedGson.toJson(battleUser)
                ))
            }

            override fun onUserExitBattle(battleID: String, battleUser: SeatUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onUserExitBattle"), mapOf(
                    "battleID" to battleID,
                    "battleUser" to sharedGson.toJson(battleUser)
                ))
            }

            override fun onBattleRequestReceived(battleID: String, inviter: SeatUserInfo, invitee: SeatUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onBattleRequestReceived"), mapOf(
                    "battleID" to battleID,
                    "inviter" to sharedGson.toJson(inviter),
                    "invitee" to sharedGson.toJson(invitee)
                ))
            }

            override fun onBattleRequestCancelled(battleID: String, inviter: SeatUserInfo, invitee: SeatUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onBattleRequestCancelled"), mapOf(
                    "battleID" to battleID,
                    "inviter" to sharedGson.toJson(inviter),
                    "invitee" to sharedGson.toJson(invitee)
                ))
            }

            override fun onBattleRequestTimeout(battleID: String, inviter: SeatUserInfo, invitee: SeatUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onBattleRequestTimeout"), mapOf(
                    "battleID" to battleID,
                    "inviter" to sharedGson.toJson(inviter),
                    "invitee" to sharedGson.toJson(invitee)
                ))
            }

            override fun onBattleRequestAccept(battleID: String, inviter: SeatUserInfo, invitee: SeatUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onBattleRequestAccept"), mapOf(
                    "battleID" to battleID,
                    "inviter" to sharedGson.toJson(inviter),
                    "invitee" to sharedGson.toJson(invitee)
                ))
            }

            override fun onBattleRequestReject(battleID: String, inviter: SeatUserInfo, invitee: SeatUserInfo) {
                dispatchEvent(baseKey.copy(type = "listener", name = "onBattleRequestReject"), mapOf(
                    "battleID" to battleID,
                    "inviter" to sharedGson.toJson(inviter),
                    "invitee" to sharedGson.toJson(invitee)
                ))
            }
        }
        // Stored before registration so the matching removal in stopObserving has the same
        // instance to pass.
        eventListener = listener
        BattleStore.create(liveID).addBattleListener(listener)
    }

    /**
     * Removal happens only when a listener was stored. Calling this twice, or before
     * startObserving, leaves the store untouched.
     */
    override fun stopObserving() {
        eventListener?.let {
            BattleStore.create(liveID).removeBattleListener(it)
            eventListener = null
        }
        // Runs even when no listener was registered, so the key set held by the base class is
        // emptied on every stop.
        keys.clear()
    }
}
