/*
 * Routes hybrid bridge requests for a message list to a MessageListStore, picking the operation
 * from request.api and turning loosely typed params (maps, JSON strings, lists) into typed options
 * and MessageInfo lists through sharedGson. Parse failures become null or an empty list rather
 * than exceptions, so a bad field reaches the store as a default or empty value. Before
 * forwarding, deleting or sending read receipts, each incoming message is matched by msgID against
 * the store's loaded list to recover its rawMessage. Each outcome, including an unknown api name
 * or a missing conversationID, returns through callback.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import io.trtc.tuikit.atomicxcore.api.message.ForwardMessageOption
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageListStore
import io.trtc.tuikit.atomicxcore.api.message.MessageLoadOption
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatFailure
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

internal class MessageListAPI {
    /**
     * Matches the exact, case-sensitive api string. Older and newer paging read no params and call
     * the store directly. Any other name is answered with failure code 6017 instead of throwing.
     */
    fun callAPI(store: MessageListStore, request: HybridRequest, callback: (Any?) -> Unit) {
        when (request.api) {
            "loadMessages" -> loadMessages(store, request, callback)
            "loadOlderMessages" -> store.loadOlderMessages(chatCompletionHandler(request, callback))
            "loadNewerMessages" -> store.loadNewerMessages(chatCompletionHandler(request, callback))
            "forwardMessages" -> forwardMessages(store, request, callback)
            "deleteMessages" -> deleteMessages(store, request, callback)
            "sendMessageReadReceipts" -> sendMessageReadReceipts(store, request, callback)
            else -> callback.invoke(
                chatFailure(request, 6017, "Unknown api: ${request.api} in MessageList")
            )
        }
    }

    private fun loadMessages(store: MessageListStore, request: HybridRequest, callback: (Any?) -> Unit) {
        // A missing or unparseable option arrives here as null and is passed to the store
        // unchanged.
        val option = parseMessageLoadOption(request.params?.get("option"))
        store.loadMessages(option, chatCompletionHandler(request, callback))
    }

    private fun forwardMessages(store: MessageListStore, request: HybridRequest, callback: (Any?) -> Unit) {
        val messageList = parseMessageInfoList(request.params?.get("messageList"))
        // Raw messages are looked up before conversationID is checked, so that lookup runs even
        // for requests rejected below.
        val messageListWithRaw = fillRawMessages(messageList, store)
        // "option" is tried first. "forwardOption" is read only when "option" is absent or fails
        // to parse. If both fail, a default ForwardMessageOption is used.
        val option = parseForwardMessageOption(request.params?.get("option"))
            ?: parseForwardMessageOption(request.params?.get("forwardOption"))
            ?: ForwardMessageOption()
        // A non-String value, such as the number 123, counts as empty and is rejected with 6017.
        val conversationID = (request.params?.get("conversationID") as? String).orEmpty()
        if (conversationID.isEmpty()) {
            callback.invoke(chatFailure(request, 6017, "conversationID is empty"))
            return
        }
        store.forwardMessages(
            messageListWithRaw,
            option,
            conversationID,
            chatCompletionHandler(request, callback)
        )
    }

    private fun deleteMessages(store: MessageListStore, request: HybridRequest, callback: (Any?) -> Unit) {
        // A missing or unparseable messageList yields an empty list, which is still sent to the
        // store.
        val messageList = parseMessageInfoList(request.params?.get("messageList"))
        val messageListWithRaw = fillRawMessages(messageList, store)
        store.deleteMessages(
            messageListWithRaw,
            chatCompletionHandler(request, callback)
        )
    }

    private fun sendMessageReadReceipts(store: MessageListStore, request: HybridRequest, callback: (Any?) -> Unit) {
        val messageList = parseMessageInfoList(request.params?.get("messageList"))
        val messageListWithRaw = fillRawMessages(messageList, store)
        store.sendMessageReadReceipts(
            messageListWithRaw,
            chatCompletionHandler(request, callback)
        )
    }

    private fun parseMessageLoadOption(value: Any?): MessageLoadOption? {
        return when (value) {
            is Map<*, *> -> {
                // The map is serialized back to JSON so Gson can bind it to the typed class. Only
                // the fromJson step is inside the try.
                val json = sharedGson.toJson(value)
                try {
                    sharedGson.fromJson(json, MessageLoadOption::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            is String -> try {
                sharedGson.fromJson(value, MessageLoadOption::class.java)
            } catch (e: Exception) {
                null
            }
            else -> null
        }
    }

    /**
     * Same map-or-string handling as parseMessageLoadOption.
     */
    private fun parseForwardMessageOption(value: Any?): ForwardMessageOption? {
        return when (value) {
            is Map<*, *> -> {
                val json = sharedGson.toJson(value)
                try {
                    sharedGson.fromJson(json, ForwardMessageOption::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            is String -> try {
                sharedGson.fromJson(value, ForwardMessageOption::class.java)
            } catch (e: Exception) {
                null
            }
            else -> null
        }
    }

    private fun parseMessageInfoList(value: Any?): List<MessageInfo> {
        return when (value) {
            is List<*> -> value.mapNotNull { parseMessageInfo(it) }
            is String -> try {
                // The elvis covers a null result from Gson.
                sharedGson.fromJson(value, Array<MessageInfo>::class.java)?.toList() ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            else -> emptyList()
        }
    }

    private fun parseMessageInfo(value: Any?): MessageInfo? {
        return when (value) {
            is Map<*, *> -> try {
                sharedGson.fromJson(sharedGson.toJson(value), MessageInfo::class.java)
            } catch (e: Exception) {
                null
            }
            is String -> try {
                sharedGson.fromJson(value, MessageInfo::class.java)
            } catch (e: Exception) {
                null
            }
            else -> null
        }
    }

    // Takes the raw message from the store's loaded list for messages that arrive without one.
    private fun fillRawMessages(messageList: List<MessageInfo>, store: MessageListStore): List<MessageInfo> {
        // Builds a msgID-to-message index of the currently loaded messages. With duplicate msgIDs,
        // associateBy keeps the last one.
        val rawMap = store.state.messageList.value.associateBy { it.msgID }
        return messageList.map {
            // A message that already carries rawMessage is kept as sent.
            if (it.rawMessage != null) return@map it
            val found = rawMap[it.msgID]?.rawMessage
            // A message whose msgID is not in the loaded list, or whose match has no rawMessage,
            // passes through unchanged.
            if (found != null) it.copy(rawMessage = found) else it
        }
    }
}
