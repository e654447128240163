/*
 * Routes conversation-group requests from the hybrid bridge to a ConversationGroupStore and
 * reports each result as one string through the callback. callAPI picks a handler from the
 * request's api name. Each handler reads loosely typed values from request.params, replacing
 * missing ones with defaults. It then hands the store a completion handler built by
 * chatCompletionHandler from the same request and callback, so the store's outcome is what gets
 * sent back. Nothing is stored between calls.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import io.trtc.tuikit.atomicxcore.api.conversation.ConversationGroupStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatFailure
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

class ConversationGroupAPI {

    /**
     * Matching on request.api is exact and case-sensitive. Any name not listed is answered at once
     * with failure code 6017 and never reaches the store.
     */
    fun callAPI(store: ConversationGroupStore, request: HybridRequest, callback: (String) -> Unit) {
        when (request.api) {
            "loadGroups" -> loadGroups(store, request, callback)
            "createGroup" -> createGroup(store, request, callback)
            "deleteGroup" -> deleteGroup(store, request, callback)
            "renameGroup" -> renameGroup(store, request, callback)
            "addConversationsToGroup" -> addConversationsToGroup(store, request, callback)
            "deleteConversationsFromGroup" -> deleteConversationsFromGroup(store, request, callback)
            else -> callback.invoke(
                chatFailure(request, 6017, "Unknown api: ${request.api} in ConversationGroup"),
            )
        }
    }

    private fun loadGroups(store: ConversationGroupStore, request: HybridRequest, callback: (String) -> Unit) {
        store.loadGroups(chatCompletionHandler(request, callback))
    }

    private fun createGroup(store: ConversationGroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val paramsMap = request.params
        // A missing params map, a missing key or a non-string value all become "" and are still
        // passed on, so the store decides what an empty group name means.
        val groupName = paramsMap?.get("groupName") as? String ?: ""
        val conversationIDList = parseStringList(paramsMap?.get("conversationIDList"))
        store.createGroup(
            groupName,
            conversationIDList,
            chatCompletionHandler(request, callback)
        )
    }

    private fun deleteGroup(store: ConversationGroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val paramsMap = request.params
        val groupName = paramsMap?.get("groupName") as? String ?: ""
        store.deleteGroup(groupName, chatCompletionHandler(request, callback))
    }

    private fun renameGroup(store: ConversationGroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val paramsMap = request.params
        val oldName = paramsMap?.get("oldName") as? String ?: ""
        // newName stays nullable here, but it gets the same "" default at the call below, so it
        // ends up treated the same as oldName.
        val newName = paramsMap?.get("newName") as? String
        store.renameGroup(oldName, newName ?: "", chatCompletionHandler(request, callback))
    }

    private fun addConversationsToGroup(store: ConversationGroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val paramsMap = request.params
        val groupName = paramsMap?.get("groupName") as? String ?: ""
        val conversationIDList = parseStringList(paramsMap?.get("conversationIDList"))
        store.addConversationsToGroup(
            groupName,
            conversationIDList,
            chatCompletionHandler(request, callback)
        )
    }

    private fun deleteConversationsFromGroup(store: ConversationGroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val paramsMap = request.params
        val groupName = paramsMap?.get("groupName") as? String ?: ""
        val conversationIDList = parseStringList(paramsMap?.get("conversationIDList"))
        store.deleteConversationsFromGroup(
            groupName,
            conversationIDList,
            chatCompletionHandler(request, callback)
        )
    }

    /**
     * Takes either a real list or a JSON array in a string. For example, a list of "a", 1 and "b"
     * yields "a" and "b", because non-strings are dropped. The string ["x","y"] yields x and y.
     * Any other type, including null, yields an empty list.
     */
    private fun parseStringList(value: Any?): List<String> {
        return when (value) {
            is List<*> -> value.mapNotNull { it as? String }
            is String -> sharedGson.fromJson(value, Array<String>::class.java)?.toList() ?: emptyList()
            else -> emptyList()
        }
    }
}
