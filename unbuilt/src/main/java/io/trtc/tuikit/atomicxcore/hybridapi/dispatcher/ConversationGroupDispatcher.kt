/*
 * Forwards a conversation group store's groupList flow to hybrid listeners: startObserving sends
 * each emitted list under a copy of the template key named "groupList", and dispatchCurrentState
 * sends the current value on request.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.conversation.ConversationGroupStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.launch

class ConversationGroupDispatcher(
    private val store: ConversationGroupStore,
    private val listenerKeyTemplate: HybridListenerKey,
    onEvent: (HybridListenerKey, Map<String, Any?>) -> Unit
) : Dispatcher(onEvent) {

    override fun startObserving() {
        observerScope.launch {
            store.getState().groupList.collect { groups ->
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "groupList"),
                    mapOf("groupList" to groups)
                )
            }
        }
    }

    /**
     * The state is fetched on each call; any key name other than "groupList" dispatches nothing.
     */
    override fun dispatchCurrentState(key: HybridListenerKey) {
        when (key.name) {
            "groupList" -> dispatchEvent(
                key,
                mapOf("groupList" to store.getState().groupList.value)
            )
        }
    }

    override fun stopObserving() {
        keys.clear()
    }
}
