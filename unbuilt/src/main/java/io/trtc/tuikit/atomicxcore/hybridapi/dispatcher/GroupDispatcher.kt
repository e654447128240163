/*
 * Bridges a GroupStore to hybrid listeners by turning its three state flows and its group event
 * flow into key-and-map events sent through dispatchEvent. startObserving launches one collector
 * per source in observerScope, and each collector tags its events with a copy of
 * listenerKeyTemplate named after that source. dispatchCurrentState sends the current value of a
 * single state flow to one key, and stopObserving empties keys.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.group.GroupEvent
import io.trtc.tuikit.atomicxcore.api.group.GroupStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.launch

/**
 * Group dispatcher.
 *
 * Observes all GroupState flows + groupEventFlow and dispatches them as events.
 */
class GroupDispatcher(
    private val store: GroupStore,
    private val listenerKeyTemplate: HybridListenerKey,
    onEvent: (HybridListenerKey, Map<String, Any?>) -> Unit
) : Dispatcher(onEvent) {

    /**
     * Holds a group event as a name plus its fields, and is flattened into the outer event map at
     * dispatch.
     */
    data class GroupEventPayload(val eventType: String, val data: Map<String, Any?>)

    override fun startObserving() {
        val state = store.state

        /**
         * Collecting a flow suspends its coroutine while collection runs, so each source gets its
         * own launch; putting them in one coroutine would halt at the first collect.
         */
        observerScope.launch {
            state.joinedGroupList.collect { list ->
                dispatchEvent(listenerKeyTemplate.copy(name = "joinedGroupList"),
                    mapOf("joinedGroupList" to list))
            }
        }

        observerScope.launch {
            state.applicationList.collect { list ->
                dispatchEvent(listenerKeyTemplate.copy(name = "applicationList"),
                    mapOf("applicationList" to list))
            }
        }

        observerScope.launch {
            state.unreadApplicationCount.collect { count ->
                dispatchEvent(listenerKeyTemplate.copy(name = "unreadApplicationCount"),
                    mapOf("unreadApplicationCount" to count))
            }
        }

        // Group events
        observerScope.launch {
            store.groupEventFlow.collect { event ->
                val msg = event.toGroupEventPayload()
                // For example, OnQuitFromGroup for group g1 is sent as eventType "OnQuitFromGroup"
                // with data holding only groupID g1.
                dispatchEvent(listenerKeyTemplate.copy(name = "groupEvent"),
                    mapOf("eventType" to msg.eventType, "data" to msg.data))
            }
        }
    }

    override fun stopObserving() {
        keys.clear()
    }

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = store.state
        // Only the three state names match; a "groupEvent" key or any other name falls through and
        // sends nothing.
        when (key.name) {
            "joinedGroupList" -> dispatchEvent(key, mapOf("joinedGroupList" to state.joinedGroupList.value))
            "applicationList" -> dispatchEvent(key, mapOf("applicationList" to state.applicationList.value))
            "unreadApplicationCount" -> dispatchEvent(key, mapOf("unreadApplicationCount" to state.unreadApplicationCount.value))
        }
    }

    /**
     * With no else branch, this when expression compiles only while these five cases cover every
     * GroupEvent type.
     */
    private fun GroupEvent.toGroupEventPayload(): GroupEventPayload = when (this) {
        is GroupEvent.OnGroupDismissed -> GroupEventPayload("OnGroupDismissed", mapOf("groupID" to groupID, "opUser" to opUser))
        is GroupEvent.OnKickedFromGroup -> GroupEventPayload("OnKickedFromGroup", mapOf("groupID" to groupID, "opUser" to opUser))
        is GroupEvent.OnQuitFromGroup -> GroupEventPayload("OnQuitFromGroup", mapOf("groupID" to groupID))
        is GroupEvent.OnReceiveJoinApplication -> GroupEventPayload("OnReceiveJoinApplication", mapOf("groupID" to groupID, "member" to member, "opReason" to opReason))
        is GroupEvent.OnApplicationProcessed -> GroupEventPayload("OnApplicationProcessed", mapOf("groupID" to groupID, "opUser" to opUser, "opResult" to opResult, "opReason" to opReason))
    }
}
