/*
 * Bridges a GroupMemberStore's member list and has-more flag to hybrid listeners as keyed event
 * maps. dispatchCurrentState sends a one-off snapshot for the requested key name. startObserving
 * keeps pushing each new value under a copy of the template key whose name is replaced.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.group.GroupMemberStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.launch

class GroupMemberDispatcher(
    private val store: GroupMemberStore,
    private val listenerKeyTemplate: HybridListenerKey,
    onEvent: (HybridListenerKey, Map<String, Any?>) -> Unit,
) : Dispatcher(onEvent) {

    /**
     * Only the names memberList and hasMoreMembers produce an event, and any other name is
     * ignored. Each payload uses the same string as both the key name and the map key.
     */
    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = store.state
        when (key.name) {
            "memberList" -> dispatchEvent(key, mapOf("memberList" to state.memberList.value))
            "hasMoreMembers" -> dispatchEvent(key, mapOf("hasMoreMembers" to state.hasMoreMembers.value))
        }
    }

    override fun startObserving() {
        val state = store.state
        // Each flow gets its own coroutine because collect suspends while the flow is active, so
        // one launch could not follow both.
        observerScope.launch {
            state.memberList.collect {
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "memberList"),
                    mapOf("memberList" to it)
                )
            }
        }
        observerScope.launch {
            state.hasMoreMembers.collect {
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "hasMoreMembers"),
                    mapOf("hasMoreMembers" to it)
                )
            }
        }
    }

    override fun stopObserving() {
        keys.clear()
    }
}
