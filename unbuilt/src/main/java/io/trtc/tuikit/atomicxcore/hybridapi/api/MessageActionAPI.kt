/*
 * Routes hybrid message-action requests to a MessageActionStore. callAPI picks a handler by the
 * request's api string, and the handler coerces loosely typed params into the store's argument
 * types. The store then reports back through chatCompletionHandler, or through a dedicated handler
 * that builds the response map passed to the callback. The class keeps no state: the store is
 * supplied on every call, and no message identifier is read from params. Missing or wrongly typed
 * params fall back to defaults (empty string, 0, false, null or an empty list) rather than being
 * rejected.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import io.trtc.tuikit.atomicxcore.api.message.MediaQuality
import io.trtc.tuikit.atomicxcore.api.message.MergedMessageListCompletionHandler
import io.trtc.tuikit.atomicxcore.api.message.MessageActionStore
import io.trtc.tuikit.atomicxcore.api.message.MessageExtension
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatFailure
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatSuccess
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

class MessageActionAPI {

    fun callAPI(store: MessageActionStore, request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        // Matching on request.api is exact and case-sensitive. Any other name gets a failure with
        // code 6017 instead of an exception, so an unknown name still receives a reply.
        when (request.api) {
            "delete" -> delete(store, request, callback)
            "revoke" -> revoke(store, request, callback)
            "addReaction" -> addReaction(store, request, callback)
            "removeReaction" -> removeReaction(store, request, callback)
            "downloadMedia" -> downloadMedia(store, request, callback)
            "loadReadMembers" -> loadReadMembers(store, request, callback)
            "loadUnreadMembers" -> loadUnreadMembers(store, request, callback)
            "loadMoreMembers" -> loadMoreMembers(store, request, callback)
            "loadReactionUsers" -> loadReactionUsers(store, request, callback)
            "loadMoreReactionUsers" -> loadMoreReactionUsers(store, request, callback)
            "setExtensions" -> setExtensions(store, request, callback)
            "deleteExtensions" -> deleteExtensions(store, request, callback)
            "pin" -> pin(store, request, callback)
            "downloadMergedMessageList" -> downloadMergedMessageList(store, request, callback)
            "convertVoiceToText" -> convertVoiceToText(store, request, callback)
            "translateText" -> translateText(store, request, callback)
            else -> callback.invoke(
                chatFailure(
                    request,
                    6017,
                    "Unknown api: ${request.api} in MessageAction",
                ),
            )
        }
    }

    // ── action ───────────────────────────────────────────────────────────────

    private fun delete(store: MessageActionStore, request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        // Nothing is read from params here; the call goes only through the given store.
        store.delete(chatCompletionHandler(request, callback))
    }

    private fun revoke(store: MessageActionStore, request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        store.revoke(chatCompletionHandler(request, callback))
    }

    // ── reaction ─────────────────────────────────────────────────────────────

    private fun addReaction(store: MessageActionStore, request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        val params = request.params
        // A missing or non-string reactionID becomes an empty string and is passed on without
        // validation.
        val reactionID = params?.get("reactionID") as? String ?: ""
        store.addReaction(reactionID, chatCompletionHandler(request, callback))
    }

    private fun removeReaction(store: MessageActionStore, request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        val params = request.params
        val reactionID = params?.get("reactionID") as? String ?: ""
        store.removeReaction(reactionID, chatCompletionHandler(request, callback))
    }

    // ── download ─────────────────────────────────────────────────────────────

    private fun downloadMedia(store: MessageActionStore, request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        val params = request.params
        // A missing or unrecognized quality yields null, which is handed to the store as is.
        val quality = parseMediaQuality(params?.get("quality"))
        store.downloadMedia(quality, chatCompletionHandler(request, callback))
    }

    private fun downloadMergedMessageList(store: MessageActionStore, request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        // A dedicated handler is used because success carries a list of messages. That list is
        // returned under the key messageList.
        store.downloadMergedMessageList(object : MergedMessageListCompletionHandler {
            override fun onSuccess(messageList: List<MessageInfo>) {
                callback.invoke(
                    chatSuccess(request, mapOf("messageList" to messageList)),
                )
            }

            override fun onFailure(code: Int, desc: String) {
                callback.invoke(chatFailure(request, code, desc))
            }
        })
    }

    // ── member operations ────────────────────────────────────────────────────

    private fun loadReadMembers(store: MessageActionStore, request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        val params = request.params
        // count defaults to 0 when absent or non-numeric. Fractional numbers are truncated by
        // toInt, so 20.7 becomes 20.
        val count = (params?.get("count") as? Number)?.toInt() ?: 0
        store.loadReadMembers(count, chatCompletionHandler(request, callback))
    }

    private fun loadUnreadMembers(store: MessageActionStore, request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        val params = request.params
        val count = (params?.get("count") as? Number)?.toInt() ?: 0
        store.loadUnreadMembers(count, chatCompletionHandler(request, callback))
    }

    private fun loadMoreMembers(store: MessageActionStore, request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        val params = request.params
        // Only a real boolean is accepted. Absent values and other types, including the string
        // "true", default to false.
        val isRead = params?.get("isRead") as? Boolean ?: false
        store.loadMoreMembers(isRead, chatCompletionHandler(request, callback))
    }

    // ── reaction users ───────────────────────────────────────────────────────

    private fun loadReactionUsers(store: MessageActionStore, request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        val params = request.params
        val reactionID = params?.get("reactionID") as? String ?: ""
        // The two values fall back independently: a missing reactionID gives an empty string and a
        // missing count gives 0.
        val count = (params?.get("count") as? Number)?.toInt() ?: 0
        store.loadReactionUsers(reactionID, count, chatCompletionHandler(request, callback))
    }

    private fun loadMoreReactionUsers(store: MessageActionStore, request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        store.loadMoreReactionUsers(chatCompletionHandler(request, callback))
    }

    // ── extensions ───────────────────────────────────────────────────────────

    private fun setExtensions(store: MessageActionStore, request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        val params = request.params
        // Entries that cannot be converted are dropped during parsing. The store may therefore
        // receive fewer extensions than were sent, or an empty list.
        val extensions = parseMessageExtensionList(params?.get("extensions"))
        store.setExtensions(extensions, chatCompletionHandler(request, callback))
    }

    private fun deleteExtensions(store: MessageActionStore, request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        val params = request.params
        // A missing keys entry is passed as null, while an empty array is passed as an empty list.
        val keys = parseStringListOrNull(params?.get("keys"))
        store.deleteExtensions(keys, chatCompletionHandler(request, callback))
    }

    // ── pin / misc ───────────────────────────────────────────────────────────

    private fun pin(store: MessageActionStore, request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        val params = request.params
        // Only a real boolean counts; an absent value or any other type gives false.
        val isPinned = params?.get("isPinned") as? Boolean ?: false
        store.pin(isPinned, chatCompletionHandler(request, callback))
    }

    private fun convertVoiceToText(store: MessageActionStore, request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        val params = request.params
        val language = params?.get("language") as? String ?: ""
        store.convertVoiceToText(language, chatCompletionHandler(request, callback))
    }

    private fun translateText(store: MessageActionStore, request: HybridRequest, callback: (Map<String, Any?>) -> Unit) {
        val params = request.params
        val sourceTextList = parseStringList(params?.get("sourceTextList"))
        // sourceLanguage stays nullable and is passed as null when absent. targetLanguage instead
        // defaults to an empty string.
        val sourceLanguage = params?.get("sourceLanguage") as? String
        val targetLanguage = params?.get("targetLanguage") as? String ?: ""
        store.translateText(sourceTextList, sourceLanguage, targetLanguage, chatCompletionHandler(request, callback))
    }

    // ── helpers ──────────────────────────────────────────────────────────────

    private fun parseMediaQuality(value: Any?): MediaQuality? {
        return when (value) {
            is Number -> {
                // Numbers match on the entry's value after toInt, so 2.0 and 2 select the same
                // entry; no match gives null.
                val intVal = value.toInt()
                MediaQuality.entries.firstOrNull { it.value == intVal }
            }
            is String -> {
                // Entry names are tried first, ignoring case. Only a string that matches no name
                // is parsed as an integer and looked up by value, and a non-numeric string gives
                // null.
                MediaQuality.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
                    ?: value.toIntOrNull()?.let { intVal -> MediaQuality.entries.firstOrNull { it.value == intVal } }
            }
            else -> null
        }
    }

    private fun parseMessageExtension(value: Any?): MessageExtension? {
        return when (value) {
            is Map<*, *> -> {
                // A map is serialized and parsed back so that sharedGson binds its keys to
                // MessageExtension fields. A string is parsed directly as JSON, and any other type
                // gives null.
                val json = sharedGson.toJson(value)
                sharedGson.fromJson(json, MessageExtension::class.java)
            }
            is String -> sharedGson.fromJson(value, MessageExtension::class.java)
            else -> null
        }
    }

    private fun parseMessageExtensionList(value: Any?): List<MessageExtension> {
        // A list is converted element by element, dropping elements that yield null. A string is
        // read as one JSON array, and any other value gives an empty list.
        return when (value) {
            is List<*> -> value.mapNotNull { parseMessageExtension(it) }
            is String -> sharedGson.fromJson(value, Array<MessageExtension>::class.java)?.toList() ?: emptyList()
            else -> emptyList()
        }
    }

    private fun parseStringList(value: Any?): List<String> {
        // Non-string list elements are skipped, so ["a", 1, "b"] gives ["a", "b"]. A string is
        // read as a JSON array of strings.
        return when (value) {
            is List<*> -> value.mapNotNull { it as? String }
            is String -> sharedGson.fromJson(value, Array<String>::class.java)?.toList() ?: emptyList()
            else -> emptyList()
        }
    }

    private fun parseStringListOrNull(value: Any?): List<String>? {
        // Only null short-circuits here. Every other value, even one that is not a list, goes
        // through parseStringList and yields a list, possibly empty.
        if (value == null) return null
        return parseStringList(value)
    }
}
