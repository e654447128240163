/*
 * Routes conversation-list requests from the hybrid bridge to a ConversationListStore and sends
 * each outcome back as one string through the callback. callAPI matches the api name, and each
 * handler pulls typed arguments out of request.params with defaults. Most handlers forward a
 * completion handler from chatCompletionHandler. getConversationInfo builds its own handler
 * instead, so the fetched ConversationInfo comes back under the key "conversationInfo" via
 * chatSuccess. Private parsers accept numbers, numeric strings, names, maps or JSON strings and
 * turn them into store types. Their fallbacks are RECEIVE for receive options, a count of 100 for
 * load options, and unread for the mark type in markConversation.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import com.google.gson.reflect.TypeToken
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationInfo
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationListStore
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationLoadOption
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationMarkType
import io.trtc.tuikit.atomicxcore.api.conversation.GetConversationInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.conversation.ReceiveMessageOption
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatFailure
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatSuccess
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

class ConversationListAPI {

    /**
     * Names are matched exactly. An unknown name fails at once with code 6017 and no store call.
     */
    fun callAPI(store: ConversationListStore, request: HybridRequest, callback: (String) -> Unit) {
        when (request.api) {
            "loadConversations" -> loadConversations(store, request, callback)
            "loadMoreConversations" -> loadMoreConversations(store, request, callback)
            "pinConversation" -> pinConversation(store, request, callback)
            "setConversationDraft" -> setConversationDraft(store, request, callback)
            "clearConversationMessages" -> clearConversationMessages(store, request, callback)
            "clearConversationUnreadCount" -> clearConversationUnreadCount(store, request, callback)
            "deleteConversation" -> deleteConversation(store, request, callback)
            "setReceiveMessageOpt" -> setReceiveMessageOpt(store, request, callback)
            "markConversation" -> markConversation(store, request, callback)
            "getConversationInfo" -> getConversationInfo(store, request, callback)
            else -> callback.invoke(
                chatFailure(request, 6017, "Unknown api: ${request.api} in ConversationList"),
            )
        }
    }

    private fun loadConversations(store: ConversationListStore, request: HybridRequest, callback: (String) -> Unit) {
        val paramsMap = request.params
        // If option is absent or cannot be read as a map, null is passed and the store's own
        // default applies.
        store.loadConversations(
            parseConversationLoadOption(paramsMap?.get("option")),
            chatCompletionHandler(request, callback)
        )
    }

    private fun loadMoreConversations(store: ConversationListStore, request: HybridRequest, callback: (String) -> Unit) {
        store.loadMoreConversations(chatCompletionHandler(request, callback))
    }

    private fun pinConversation(store: ConversationListStore, request: HybridRequest, callback: (String) -> Unit) {
        val paramsMap = request.params
        val conversationID = paramsMap?.get("conversationID") as? String ?: ""
        // Only a real Boolean counts, so a string such as "true" falls back to false. The same
        // holds for enable in markConversation.
        val pin = paramsMap?.get("pin") as? Boolean ?: false
        store.pinConversation(conversationID, pin, chatCompletionHandler(request, callback))
    }

    private fun setConversationDraft(store: ConversationListStore, request: HybridRequest, callback: (String) -> Unit) {
        val paramsMap = request.params
        val conversationID = paramsMap?.get("conversationID") as? String ?: ""
        // Unlike conversationID, draft is not defaulted to "": a missing or non-string value
        // reaches the store as null.
        val draft = paramsMap?.get("draft") as? String
        store.setConversationDraft(conversationID, draft, chatCompletionHandler(request, callback))
    }

    private fun clearConversationMessages(store: ConversationListStore, request: HybridRequest, callback: (String) -> Unit) {
        val paramsMap = request.params
        val conversationID = paramsMap?.get("conversationID") as? String ?: ""
        store.clearConversationMessages(conversationID, chatCompletionHandler(request, callback))
    }

    private fun clearConversationUnreadCount(store: ConversationListStore, request: HybridRequest, callback: (String) -> Unit) {
        val paramsMap = request.params
        val conversationID = paramsMap?.get("conversationID") as? String ?: ""
        store.clearConversationUnreadCount(conversationID, chatCompletionHandler(request, callback))
    }

    private fun deleteConversation(store: ConversationListStore, request: HybridRequest, callback: (String) -> Unit) {
        val paramsMap = request.params
        val conversationID = paramsMap?.get("conversationID") as? String ?: ""
        store.deleteConversation(conversationID, chatCompletionHandler(request, callback))
    }

    private fun setReceiveMessageOpt(store: ConversationListStore, request: HybridRequest, callback: (String) -> Unit) {
        val paramsMap = request.params
        val conversationID = paramsMap?.get("conversationID") as? String ?: ""
        val opt = parseReceiveMessageOption(paramsMap?.get("opt"))
        store.setReceiveMessageOpt(conversationID, opt, chatCompletionHandler(request, callback))
    }

    private fun markConversation(store: ConversationListStore, request: HybridRequest, callback: (String) -> Unit) {
        val paramsMap = request.params
        val conversationIDList = parseStringList(paramsMap?.get("conversationIDList"))
        // parseConversationMarkType returns null only for unknown names, non-numeric strings, bad
        // rawValue maps or other types. Numbers always give a mark type, so this fallback to
        // unread covers just those null cases.
        val markType = parseConversationMarkType(paramsMap?.get("markType")) ?: ConversationMarkType.unread
        val enable = paramsMap?.get("enable") as? Boolean ?: false
        store.markConversation(conversationIDList, markType, enable, chatCompletionHandler(request, callback))
    }

    private fun getConversationInfo(store: ConversationListStore, request: HybridRequest, callback: (String) -> Unit) {
        val paramsMap = request.params
        val conversationID = paramsMap?.get("conversationID") as? String ?: ""
        // Uses a dedicated handler because this call returns data. On success the ConversationInfo
        // is wrapped in a map for chatSuccess; on failure the store's code and description pass
        // through unchanged.
        store.getConversationInfo(conversationID, object : GetConversationInfoCompletionHandler {
            override fun onSuccess(conversationInfo: ConversationInfo) {
                callback.invoke(chatSuccess(request, mapOf("conversationInfo" to conversationInfo)))
            }
            override fun onFailure(code: Int, desc: String) {
                callback.invoke(chatFailure(request, code, desc))
            }
        })
    }

    // MARK: - Parsers

    private fun parseReceiveMessageOption(value: Any?): ReceiveMessageOption {
        // The checks run in order. A Number is truncated to an Int, so 2.0 becomes 2. A String is
        // tried first as an integer, then against the enum names ignoring case, then against the
        // camelCase names below. Anything unmatched, and any other type including null, falls back
        // to RECEIVE.value.
        val intValue = when (value) {
            is Number -> value.toInt()
            is String -> {
                // The camelCase table is needed because a name like "notNotify" has no underscore
                // and so cannot equal an enum name such as NOT_NOTIFY, even ignoring case. Those
                // names must match case exactly.
                value.toIntOrNull()
                    ?: ReceiveMessageOption.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }?.value
                    ?: when (value) {
                        "receive" -> ReceiveMessageOption.RECEIVE.value
                        "notNotify" -> ReceiveMessageOption.NOT_NOTIFY.value
                        "notReceive" -> ReceiveMessageOption.NOT_RECEIVE.value
                        "notNotifyExceptMention" -> ReceiveMessageOption.NOT_NOTIFY_EXCEPT_MENTION.value
                        "notReceiveExceptMention" -> ReceiveMessageOption.NOT_RECEIVE_EXCEPT_MENTION.value
                        else -> null
                    }
                    ?: ReceiveMessageOption.RECEIVE.value
            }
            else -> ReceiveMessageOption.RECEIVE.value
        }
        // ReceiveMessageOption.parse turns the chosen integer into the option. A numeric input is
        // passed to it as given, with no range check here.
        return ReceiveMessageOption.parse(intValue)
    }

    private fun parseConversationLoadOption(value: Any?): ConversationLoadOption? {
        // If the value is not a map or a parseable JSON object, no option is built at all.
        val map = parseMap(value) ?: return null
        // Gson reads JSON numbers in an untyped map as Double, so 20.0 becomes 20 through toInt. A
        // non-numeric string such as "abc", or a missing count, becomes 100.
        val count = when {
            map["count"] is Number -> (map["count"] as Number).toInt()
            map["count"] is String -> (map["count"] as String).toIntOrNull() ?: 100
            else -> 100
        }
        // markType may stay null inside the option, because no default is applied here.
        val markType = parseConversationMarkType(map["markType"])
        return ConversationLoadOption(count, markType)
    }

    /**
     * A Number or numeric string becomes a raw mark value, so "4" gives ConversationMarkType(4).
     * Other strings match unread, fold, hide or star ignoring case, so "FOLD" gives fold. A map is
     * read through its rawValue key. A non-numeric rawValue string is not looked up by name and
     * yields null.
     */
    private fun parseConversationMarkType(value: Any?): ConversationMarkType? {
        return when (value) {
            is Number -> ConversationMarkType(value.toLong())
            is String -> {
                value.toLongOrNull()?.let { ConversationMarkType(it) }
                    ?: when (value.lowercase()) {
                        "unread" -> ConversationMarkType.unread
                        "fold" -> ConversationMarkType.fold
                        "hide" -> ConversationMarkType.hide
                        "star" -> ConversationMarkType.star
                        else -> null
                    }
            }
            is Map<*, *> -> {
                val raw = value["rawValue"]
                when (raw) {
                    is Number -> ConversationMarkType(raw.toLong())
                    is String -> raw.toLongOrNull()?.let { ConversationMarkType(it) }
                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Behaves the same as the list parser for conversation groups: a real list keeps only its
     * strings, a JSON array string is read by Gson, and anything else gives an empty list.
     */
    private fun parseStringList(value: Any?): List<String> {
        return when (value) {
            is List<*> -> value.mapNotNull { it as? String }
            is String -> sharedGson.fromJson(value, Array<String>::class.java)?.toList() ?: emptyList()
            else -> emptyList()
        }
    }

    /**
     * Map keys are turned into strings with toString, so a null key becomes "null". Values are
     * kept as they are, not converted.
     */
    private fun parseMap(value: Any?): Map<String, Any?>? {
        return when (value) {
            is Map<*, *> -> value.entries.associate { it.key.toString() to it.value }
            is String -> runCatching {
                // The TypeToken carries the generic target type to Gson. runCatching turns a
                // string that fails to parse into null, so the load option is simply omitted.
                sharedGson.fromJson<Map<String, Any?>>(value, object : TypeToken<Map<String, Any?>>() {}.type)
            }.getOrNull()
            else -> null
        }
    }
}
