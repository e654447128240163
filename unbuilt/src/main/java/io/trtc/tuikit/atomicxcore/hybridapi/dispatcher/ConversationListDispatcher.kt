/*
 * Relays a ConversationListStore's state to hybrid listeners as one-entry maps, where the map
 * entry and the key name share one field name, such as "totalUnreadCount". Keys come from
 * listenerKeyTemplate, with only the name replaced. dispatchCurrentState sends the present value
 * for a single requested key. startObserving sends every later value of the three state flows.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.conversation.ConversationListStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.launch

internal class ConversationListDispatcher(
    private val store: ConversationListStore,
    private val listenerKeyTemplate: HybridListenerKey,
    onEvent: (HybridListenerKey, Any) -> Unit,
) : Dispatcher(onEvent) {

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = store.state
        // A name outside the three listed falls through the when and dispatches nothing.
        when (key.name) {
            "conversationList" -> dispatchEvent(key, mapOf("conversationList" to state.conversationList.value))
            "hasMoreConversations" -> dispatchEvent(key, mapOf("hasMoreConversations" to state.hasMoreConversations.value))
            "totalUnreadCount" -> dispatchEvent(key, mapOf("totalUnreadCount" to state.totalUnreadCount.value))
        }
    }

    override fun startObserving() {
        val state = store.state
        // Each flow gets its own coroutine because collect suspends until its flow ends, so a
        // single launch could observe only one flow.
        observerScope.launch {
            state.conversationList.collect { value ->
                val key = listenerKeyTemplate.copy(name = "conversationList")
                dispatchEvent(key, mapOf("conversationList" to value))
            }
        }
        observerScope.launch {
            state.hasMoreConversations.collect { value ->
                val key = listenerKeyTemplate.copy(name = "hasMoreConversations")
                dispatchEvent(key, mapOf("hasMoreConversations" to value))
            }
        }
        observerScope.launch {
            state.totalUnreadCount.collect { value ->
                val key = listenerKeyTemplate.copy(name = "totalUnreadCount")
                dispatchEvent(key, mapOf("totalUnreadCount" to value))
            }
        }
    }

    override fun stopObserving() {
        keys.clear()
    }
}
