/*
 * Forwards a contact store's state to hybrid-side listeners. startObserving launches one collector
 * for each of the four state flows (friends, black list, friend applications, unread application
 * count). Each emission is sent as a one-entry map whose key matches the event name set on a copy
 * of the template key. dispatchCurrentState instead sends a one-off snapshot, read from the
 * current value of the flow named by the requested key.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.contact.ContactState
import io.trtc.tuikit.atomicxcore.api.contact.ContactStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.launch

class ContactDispatcher(
    private val store: ContactStore,
    private val listenerKeyTemplate: HybridListenerKey,
    onEvent: (HybridListenerKey, Map<String, Any?>) -> Unit
) : Dispatcher(onEvent) {

    override fun startObserving() {
        val state: ContactState = store.getState()

        // collect suspends its coroutine while the flow is active, so each flow gets its own
        // launch; in one shared coroutine the next collector would not start until the previous
        // flow completed.
        observerScope.launch {
            state.friendList.collect { friends ->
                dispatchEvent(listenerKeyTemplate.copy(name = "friendList"), mapOf("friendList" to friends))
            }
        }
        observerScope.launch {
            state.blackList.collect { blackList ->
                dispatchEvent(listenerKeyTemplate.copy(name = "blackList"), mapOf("blackList" to blackList))
            }
        }
        observerScope.launch {
            state.friendApplicationList.collect { applications ->
                dispatchEvent(listenerKeyTemplate.copy(name = "friendApplicationList"), mapOf("friendApplicationList" to applications))
            }
        }
        observerScope.launch {
            state.friendApplicationUnreadCount.collect { count ->
                dispatchEvent(listenerKeyTemplate.copy(name = "friendApplicationUnreadCount"), mapOf("friendApplicationUnreadCount" to count))
            }
        }
    }

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = store.getState()
        // Names outside these four match no branch and dispatch nothing. The caller's key is
        // reused as given, e.g. name "blackList" sends {"blackList": current list}.
        when (key.name) {
            "friendList" -> dispatchEvent(key, mapOf("friendList" to state.friendList.value))
            "blackList" -> dispatchEvent(key, mapOf("blackList" to state.blackList.value))
            "friendApplicationUnreadCount" -> dispatchEvent(key, mapOf("friendApplicationUnreadCount" to state.friendApplicationUnreadCount.value))
            "friendApplicationList" -> dispatchEvent(key, mapOf("friendApplicationList" to state.friendApplicationList.value))
        }
    }

    override fun stopObserving() {
        keys.clear()
    }
}
