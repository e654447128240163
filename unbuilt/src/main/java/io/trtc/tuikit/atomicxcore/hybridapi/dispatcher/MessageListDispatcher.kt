/*
 * Bridges a MessageListStore to hybrid listeners by turning its state fields and message events
 * into map payloads that are passed to dispatchEvent. Four state fields (messageList,
 * hasOlderMessages, hasNewerMessages and pinnedMessageList) are each identified by a name string.
 * dispatchCurrentState sends the present value for one requested key. startObserving launches one
 * collector per field, plus one for messageEventFlow, in observerScope, and copies
 * listenerKeyTemplate with the matching name for every emission.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.dispatcher

import io.trtc.tuikit.atomicxcore.api.message.MessageEvent
import io.trtc.tuikit.atomicxcore.api.message.MessageListState
import io.trtc.tuikit.atomicxcore.api.message.MessageListStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridListenerKey
import kotlinx.coroutines.launch

/**
 * MessageListDispatcher for bridging MessageListStore to hybrid listeners
 */
class MessageListDispatcher(
    private val store: MessageListStore,
    private val listenerKeyTemplate: HybridListenerKey,
    onEvent: (key: HybridListenerKey, data: Any?) -> Unit
) : Dispatcher(onEvent) {

    /**
     * Holds a MessageEvent in flat form: the subtype name as a string and its fields as a map.
     */
    data class MessageEventPayload(
        val eventType: String,
        val data: Map<String, Any?>
    )

    /**
     * This when is used as an expression with no else branch, so it must cover every MessageEvent
     * subtype; adding a subtype stops compilation until a branch is added here.
     */
    private fun MessageEvent.toMessageEventPayload(): MessageEventPayload {
        return when (this) {
            is MessageEvent.OnReceiveNewMessage -> MessageEventPayload(
                eventType = "OnReceiveNewMessage",
                data = mapOf("message" to message)
            )
        }
    }

    override fun dispatchCurrentState(key: HybridListenerKey) {
        val state = store.state

        // A key name with no branch, such as messageEvent, sends nothing.
        when (key.name) {
            "messageList" -> dispatchEvent(key, mapOf("messageList" to state.messageList.value))
            "hasOlderMessages" ->
                dispatchEvent(key, mapOf("hasOlderMessages" to state.hasOlderMessages.value))

            "hasNewerMessages" ->
                dispatchEvent(key, mapOf("hasNewerMessages" to state.hasNewerMessages.value))

            "pinnedMessageList" ->
                dispatchEvent(key, mapOf("pinnedMessageList" to state.pinnedMessageList.value))
        }
    }

    override fun startObserving() {
        val state = store.state

        // Each flow gets its own coroutine because collect suspends while the flow is active, so
        // collecting several flows one after another in one coroutine would never reach the later
        // ones.
        observerScope.launch {
            state.messageList.collect { value ->
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "messageList"),
                    mapOf("messageList" to value)
                )
            }
        }
        observerScope.launch {
            state.hasOlderMessages.collect { value ->
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "hasOlderMessages"),
                    mapOf("hasOlderMessages" to value)
                )
            }
        }
        observerScope.launch {
            state.hasNewerMessages.collect { value ->
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "hasNewerMessages"),
                    mapOf("hasNewerMessages" to value)
                )
            }
        }
        observerScope.launch {
            state.pinnedMessageList.collect { value ->
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "pinnedMessageList"),
                    mapOf("pinnedMessageList" to value)
                )
            }
        }
        observerScope.launch {
            // For example, OnReceiveNewMessage is sent with eventType "OnReceiveNewMessage" and a
            // data map holding the message under "message".
            store.messageEventFlow.collect { event ->
                val payload = event.toMessageEventPayload()
                dispatchEvent(
                    listenerKeyTemplate.copy(name = "messageEvent"),
                    mapOf("eventType" to payload.eventType, "data" to payload.data)
                )
            }
        }
    }

    override fun stopObserving() {
        keys.clear()
    }
}
