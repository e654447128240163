/*
 * Relays the search store's observable state to hybrid-side listeners as named events. Starting
 * observation launches one coroutine per state field in the inherited observerScope, and each
 * coroutine forwards every value its flow emits through dispatchEvent. A listener that joins later
 * can ask for a single field's current value through dispatchCurrentState, which uses the same
 * field names and payload keys as the live events. The inherited onEvent callback receives both
 * kinds of event.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.search.SearchStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.launch

/**
 * listenerKeyTemplate is never sent as it is; each event uses a copy of it with only the name
 * replaced, so all of its other fields reach the listener unchanged.
 */
class SearchDispatcher(
    private val store: SearchStore,
    private val listenerKeyTemplate: HybridListenerKey,
    onEvent: (HybridListenerKey, Map<String, Any?>) -> Unit
) : Dispatcher(onEvent) {

    /**
     * Fifteen collectors are launched, one per field, so the flows are collected independently and
     * a field that never emits does not hold back the others. Each event uses one string for both
     * the key's name and the payload's single map key, for example name "hasMoreUsers" with
     * payload {"hasMoreUsers": true}.
     */
    override fun startObserving() {
        // The state object is read once, and every collector below subscribes to flows taken from
        // that same instance.
        val state = store.state

        observerScope.launch {
            state.userList.collect { list ->
                dispatchEvent(listenerKeyTemplate.copy(name = "userList"), mapOf("userList" to list))
            }
        }
        observerScope.launch {
            state.userTotalCount.collect { count ->
                dispatchEvent(listenerKeyTemplate.copy(name = "userTotalCount"), mapOf("userTotalCount" to count))
            }
        }
        observerScope.launch {
            state.hasMoreUsers.collect { enabled ->
                dispatchEvent(listenerKeyTemplate.copy(name = "hasMoreUsers"), mapOf("hasMoreUsers" to enabled))
            }
        }
        observerScope.launch {
            state.friendList.collect { list ->
                dispatchEvent(listenerKeyTemplate.copy(name = "friendList"), mapOf("friendList" to list))
            }
        }
        observerScope.launch {
            state.friendTotalCount.collect { count ->
                dispatchEvent(listenerKeyTemplate.copy(name = "friendTotalCount"), mapOf("friendTotalCount" to count))
            }
        }
        observerScope.launch {
            state.hasMoreFriends.collect { enabled ->
                dispatchEvent(listenerKeyTemplate.copy(name = "hasMoreFriends"), mapOf("hasMoreFriends" to enabled))
            }
        }
        observerScope.launch {
            state.groupList.collect { list ->
                dispatchEvent(listenerKeyTemplate.copy(name = "groupList"), mapOf("groupList" to list))
            }
        }
        observerScope.launch {
            state.groupTotalCount.collect { count ->
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "groupTotalCount"),
                    mapOf("groupTotalCount" to count)
                )
            }
        }
        observerScope.launch {
            state.hasMoreGroups.collect { enabled ->
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "hasMoreGroups"),
                    mapOf("hasMoreGroups" to enabled)
                )
            }
        }
        // groupMemberList emits a map rather than a list, and the whole map is sent as the value
        // under the single "groupMemberList" entry.
        observerScope.launch {
            state.groupMemberList.collect { map ->
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "groupMemberList"),
                    mapOf("groupMemberList" to map)
                )
            }
        }
        observerScope.launch {
            state.groupMemberTotalCount.collect { count ->
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "groupMemberTotalCount"),
                    mapOf("groupMemberTotalCount" to count)
                )
            }
        }
        observerScope.launch {
            state.hasMoreGroupMembers.collect { enabled ->
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "hasMoreGroupMembers"),
                    mapOf("hasMoreGroupMembers" to enabled)
                )
            }
        }
        // The message-search fields keep the same pattern of results, total count and
        // more-available flag as the user, friend, group and member fields above.
        observerScope.launch {
            state.messageResults.collect { list ->
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "messageResults"),
                    mapOf("messageResults" to list)
                )
            }
        }
        observerScope.launch {
            state.messageResultTotalCount.collect { count ->
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "messageResultTotalCount"),
                    mapOf("messageResultTotalCount" to count)
                )
            }
        }
        observerScope.launch {
            state.hasMoreMessageResults.collect { enabled ->
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "hasMoreMessageResults"),
                    mapOf("hasMoreMessageResults" to enabled)
                )
            }
        }
    }

    /**
     * Replays one field's current value to the given key without waiting for a new emission. The
     * key is passed through unchanged, not rebuilt from the template.
     */
    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = store.state
        // The branch names must match the names used in startObserving so that a replayed event
        // matches a live one. A name with no branch matches nothing, so no event is sent.
        when (key.name) {
            "userList" -> dispatchEvent(key, mapOf("userList" to state.userList.value))
            "userTotalCount" -> dispatchEvent(key, mapOf("userTotalCount" to state.userTotalCount.value))
            "hasMoreUsers" -> dispatchEvent(key, mapOf("hasMoreUsers" to state.hasMoreUsers.value))
            "friendList" -> dispatchEvent(key, mapOf("friendList" to state.friendList.value))
            "friendTotalCount" -> dispatchEvent(key, mapOf("friendTotalCount" to state.friendTotalCount.value))
            "hasMoreFriends" -> dispatchEvent(key, mapOf("hasMoreFriends" to state.hasMoreFriends.value))
            "groupList" -> dispatchEvent(key, mapOf("groupList" to state.groupList.value))
            "groupTotalCount" -> dispatchEvent(key, mapOf("groupTotalCount" to state.groupTotalCount.value))
            "hasMoreGroups" -> dispatchEvent(key, mapOf("hasMoreGroups" to state.hasMoreGroups.value))
            "groupMemberList" -> dispatchEvent(key, mapOf("groupMemberList" to state.groupMemberList.value))
            "groupMemberTotalCount" -> dispatchEvent(key, mapOf("groupMemberTotalCount" to state.groupMemberTotalCount.value))
            "hasMoreGroupMembers" -> dispatchEvent(key, mapOf("hasMoreGroupMembers" to state.hasMoreGroupMembers.value))
            "messageResults" -> dispatchEvent(key, mapOf("messageResults" to state.messageResults.value))
            "messageResultTotalCount" -> dispatchEvent(key, mapOf("messageResultTotalCount" to state.messageResultTotalCount.value))
            "hasMoreMessageResults" -> dispatchEvent(key, mapOf("hasMoreMessageResults" to state.hasMoreMessageResults.value))
        }
    }

    /**
     * Only the inherited keys collection is cleared here. The collectors started in startObserving
     * are not referenced by this method.
     */
    override fun stopObserving() {
        keys.clear()
    }
}
