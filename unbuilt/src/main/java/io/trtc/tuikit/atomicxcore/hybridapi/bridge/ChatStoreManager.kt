/*
 * Routes hybrid requests whose createStoreParams name a chat store to store instances, keyed by
 * the sorted-key JSON of those params. handleChatAPI first checks the store name. It then either
 * runs a createStore/destroyStore lifecycle call or looks up the live store and hands the request
 * to the API caller for that store type. Each created store is kept in storeEntryMap with a
 * dispatcher built from the same key and the onEvent callback, and listener add/remove calls reach
 * that dispatcher through the map. createStore must run for a key before method calls or listeners
 * on that key can succeed.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.bridge

import android.content.Context
import android.util.Log

import io.trtc.tuikit.atomicxcore.api.contact.ContactStore
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationGroupStore
import io.trtc.tuikit.atomicxcore.api.conversation.ConversationListStore
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberStore
import io.trtc.tuikit.atomicxcore.api.group.GroupStore
import io.trtc.tuikit.atomicxcore.api.message.MessageActionStore
import io.trtc.tuikit.atomicxcore.api.message.MessageInfo
import io.trtc.tuikit.atomicxcore.api.message.MessageInputStore
import io.trtc.tuikit.atomicxcore.api.message.MessageListStore
import io.trtc.tuikit.atomicxcore.api.search.SearchStore
import io.trtc.tuikit.atomicxcore.hybridapi.api.ContactAPI
import io.trtc.tuikit.atomicxcore.hybridapi.api.ConversationGroupAPI
import io.trtc.tuikit.atomicxcore.hybridapi.api.ConversationListAPI
import io.trtc.tuikit.atomicxcore.hybridapi.api.GroupAPI
import io.trtc.tuikit.atomicxcore.hybridapi.api.GroupMemberAPI
import io.trtc.tuikit.atomicxcore.hybridapi.api.MessageActionAPI
import io.trtc.tuikit.atomicxcore.hybridapi.api.MessageInputAPI
import io.trtc.tuikit.atomicxcore.hybridapi.api.MessageListAPI
import io.trtc.tuikit.atomicxcore.hybridapi.api.SearchAPI
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.ContactDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.ConversationGroupDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.ConversationListDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.Dispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.GroupDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.GroupMemberDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.MessageActionDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.MessageListDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.dispatcher.SearchDispatcher
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

/**
 * Manager for Chat stores and their dispatchers
 */
class ChatStoreManager(
    private val context: Context,
    private val onEvent: (key: HybridListenerKey, data: String?) -> Unit
) {
    // API callers for store APIs only
    private val contactAPI = ContactAPI()
    private val groupAPI = GroupAPI()
    private val groupMemberAPI = GroupMemberAPI()
    private val conversationGroupAPI = ConversationGroupAPI()
    private val conversationListAPI = ConversationListAPI()
    private val messageActionAPI = MessageActionAPI()
    // messageInputAPI needs the context
    private val messageInputAPI = MessageInputAPI(context)
    private val messageListAPI = MessageListAPI()
    private val searchAPI = SearchAPI()

    // Store instances: key is createStoreParams serialized with sorted keys, e.g.,
    // `{"conversationID":"c2c_xxx","storeName":"MessageList"}`
    private val storeEntryMap = mutableMapOf<String, StoreEntry>()

    /**
     * Handle Chat API requests, including store instance creation and method call
     */
    fun handleChatAPI(request: HybridRequest, callback: (String) -> Unit) : Boolean {
        // Any exception thrown during lifecycle handling or dispatch is caught here, reported to
        // the callback as a 6017 failure, and then execution falls through to the final return
        // false.
        runCatching {
            if (isChatStoreRequest(request)) {
                Log.d(TAG, "handleChatAPI $request")
                // instance api create or destroy
                if (handleChatStoreLifecycleAPI(request, callback)) return true
                // dispatch to store instance
                dispatchRequest(request, callback)
                return true
            } else {
                // Returning false without calling the callback leaves the request for other
                // handlers, because its storeName is not a chat store.
                return false
            }
        }.onFailure { error ->
            Log.e(TAG, "handleChatAPI failed: ${error.message}")
            callback(chatFailure(request, 6017, error.message ?: "unknown error"))
        }
        return false
    }

    /**
     * Add listener for Chat Store module, return true if the key targets a chat store, otherwise false.
     */
    fun addListenerForChatStore(listenerKey: HybridListenerKey) : Boolean {
        // A key targets a chat store when the storeName inside its createStoreParams JSON is one
        // of ChatHybridStores.chatStoreNames.
        if (isChatStoreListenerKey(listenerKey)) {
            Log.d(TAG, "addListenerForChatStore $listenerKey")
            val storeKey = listenerKey.parseCreateStoreParams()
            val storeEntry = storeEntryMap[storeKey]
            val dispatcher = storeEntry?.dispatcher
            // The dispatcher is null if createStore never ran for this key, or if the store type
            // has no dispatcher (MessageInputStore). In that case the listener is only logged, but
            // true is still returned so no other module claims the key.
            if (dispatcher != null) {
                dispatcher.addListener(listenerKey)
            } else {
                Log.e(TAG, "addListenerForChatStore failed for key: $listenerKey, dispatcher not found")
            }
            return true
        }
        return false
    }

    /**
     * Remove listener for Chat Store module, return true if the key targets a chat store, otherwise false.
     */
    fun removeListenerForChatStore(listenerKey: HybridListenerKey) : Boolean {
        // Same lookup as addListenerForChatStore: the listener key's createStoreParams are
        // normalized to find the entry that createStoreAndDispatcher registered.
        if (isChatStoreListenerKey(listenerKey)) {
            Log.d(TAG, "removeListenerForChatStore $listenerKey")
            val storeKey = listenerKey.parseCreateStoreParams()
            val storeEntry = storeEntryMap[storeKey]
            val dispatcher = storeEntry?.dispatcher
            if (dispatcher != null) {
                dispatcher.removeListener(listenerKey)
            } else {
                Log.e(TAG, "removeListenerForChatStore failed for key: $listenerKey, dispatcher not found")
            }
            return true
        }
        return false
    }

    /**
     * Handle the store lifecycle APIs (createStore / destroyStore), return true if handled
     */
    private fun handleChatStoreLifecycleAPI(request: HybridRequest, callback: (String) -> Unit) : Boolean {
        // Only createStore and destroyStore are lifecycle calls; any other api name returns false
        // so handleChatAPI forwards it to the existing store.
        return when (request.api) {
            "createStore" -> {
                createStoreAndDispatcher(request, callback)
                true
            }
            "destroyStore" -> {
                destroyStoreAndDispatcher(request, callback)
                true
            }
            else -> false
        }
    }

    fun createStoreAndDispatcher(request: HybridRequest, callback: (String) -> Unit) {
        // The value is non-null because isChatStoreRequest has already read a storeName from the
        // same createStoreParams.
        val storeKey = request.parseCreateStoreParams()!!
        // Equal params in any key order give the same storeKey, so a repeated createStore reuses
        // the existing instance and reports success without creating anything.
        if (storeEntryMap.containsKey(storeKey)) {
            callback(chatSuccess(request))
            return
        }

        val storeName = request.parseStoreName()!!
        val store = createStore(storeName, request.parseCreateStoreParamsMap())
        if (store == null) {
            // createStore returns null for an unknown storeName or for a MessageAction request
            // without a usable message.
            return callback(chatFailure(request, 6017, "Invalid params for createStore($storeName)"))
        }

        // The dispatcher may be null for MessageInputStore; the entry is still stored so method
        // calls on it still work.
        val dispatcher = createDispatcher(store, storeKey)
        storeEntryMap[storeKey] = StoreEntry(store, dispatcher)
        return callback(chatSuccess(request))
    }

    private fun dispatchRequest(request: HybridRequest, callback: (String) -> Unit){
        // Method calls need an entry under the request's normalized createStoreParams, so they
        // must come after a successful createStore with equal params.
        val instance = getStore(request)
        if (instance == null) {
            return callback(chatFailure(request, 6017, "Chat store instance not found, call createStore first or check the parameters"))
        }
        // 调用实例的方法
        when(instance) {
            is ConversationListStore -> conversationListAPI.callAPI(instance, request, callback)
            is ConversationGroupStore -> conversationGroupAPI.callAPI(instance, request, callback)
            is MessageListStore -> messageListAPI.callAPI(instance, request, callback)
            is MessageInputStore -> messageInputAPI.callAPI(instance, request, callback)
            is MessageActionStore -> messageActionAPI.callAPI(instance, request, callback)
            is ContactStore -> contactAPI.callAPI(instance, request, callback)
            is GroupStore -> groupAPI.callAPI(instance, request, callback)
            is GroupMemberStore -> groupMemberAPI.callAPI(instance, request, callback)
            is SearchStore -> searchAPI.callAPI(instance, request, callback)
            else -> callback(chatFailure(request, 6017, "Unknown store type"))
        }
    }

    /**
     * Get the store instance which is matched with the request's createStoreParams
     */
    fun getStore(request: HybridRequest): Any? {
        val storeKey = request.parseCreateStoreParams()
        return storeEntryMap[storeKey]?.store
    }

    /**
     * Destroy the store instance which is matched with the request's createStoreParams
     */
    fun destroyStoreAndDispatcher(request: HybridRequest, callback: (String) -> Unit) {
        val storeKey = request.parseCreateStoreParams()
        // The entry is removed before anything else, so a second destroyStore for the same key
        // fails with "store not found".
        val storeEntry = storeEntryMap.remove(storeKey)
        if (storeEntry == null) {
            return callback(chatFailure(request, 6017, "store not found"))
        }
        // Stopping observation ends event forwarding from this dispatcher. Shared stores such as
        // ContactStore.shared are only dropped from the map, not released.
        storeEntry.dispatcher?.stopObserving()
        callback(chatSuccess(request))
    }

    /**
     * Fill the rawMessage of MessageInfo from the messages of the existing MessageList stores
     */
    private fun fillRawMessage(messageInfo: MessageInfo): MessageInfo {
        // A message that arrives without rawMessage is matched by msgID against the current
        // messageList of every live MessageListStore, and the first match's rawMessage is copied
        // in. If no store holds that msgID, the message is returned unchanged.
        return if (messageInfo.rawMessage == null) {
            val messageListStores = storeEntryMap.values.mapNotNull { it.store as? MessageListStore }
            val messages = messageListStores
                .map { it.state.messageList.value }
                .flatMap { it }

            val message = messages.find { it.msgID == messageInfo.msgID }?.rawMessage
            if (message != null) messageInfo.copy(rawMessage = message) else messageInfo
        } else {
            messageInfo
        }
    }

    /**
     * Create store instance based on storeName with params
     */
    private fun createStore(storeName: String, createStoreParams: Map<String, Any?>?): Any? {
        // ConversationGroup, Contact and Group return shared singletons, so different store keys
        // can map to the same instance, each with its own dispatcher.
        return when (storeName) {
            "MessageList" -> {
                // A missing, non-string or blank conversationID is passed on as "", for example
                // {"conversationID":"  "} gives create("").
                val conversationID = (createStoreParams?.get("conversationID") as? String)?.ifBlank{ null } ?: ""
                MessageListStore.create(conversationID)
            }
            "MessageInput" -> {
                val conversationID = (createStoreParams?.get("conversationID") as? String)?.ifBlank{ null } ?: ""
                MessageInputStore.create(conversationID)
            }
            "MessageAction" -> {
                // Without a "message" entry this returns null, which createStoreAndDispatcher
                // turns into the "Invalid params" failure.
                val messageInfoJson = createStoreParams?.get("message") ?: return null
                parseMessageInfo(messageInfoJson)?.let {
                    MessageActionStore.create(fillRawMessage(it))
                }
            }
            "ConversationList" -> {
                // A missing or non-string conversationGroup is passed to create as null rather
                // than "".
                val conversationGroup = createStoreParams?.get("conversationGroup") as? String
                ConversationListStore.create(conversationGroup)
            }
            "ConversationGroup" -> ConversationGroupStore.shared
            "Contact" -> ContactStore.shared
            "Group" -> GroupStore.shared
            "GroupMember" -> {
                // As with conversationID, a missing or blank groupID becomes "".
                val groupID = (createStoreParams?.get("groupID") as? String)?.ifBlank{ null } ?: ""
                GroupMemberStore.create(groupID)
            }
            "Search" -> SearchStore.create()
            // New stores can be added here
            else -> null
        }
    }

    /**
     * Create the dispatcher for a store instance based on its type
     */
    private fun createDispatcher(store: Any?, storeName: String): Dispatcher? {
        // The storeName argument here is the serialized store key. Placing it under
        // createStoreParams gives events the same createStoreParams that add/removeListener parse;
        // the per-type storeName is filled in by copy below, and name stays empty.
        val key = HybridListenerKey(storeName = "", name = "", params = mapOf("createStoreParams" to storeName))
        // MessageInputStore and any unlisted type fall to else and get no dispatcher.
        return when (store) {
            is ContactStore -> ContactDispatcher(store, key.copy(storeName = "Contact"), onEvent)
            is GroupStore -> GroupDispatcher(store, key.copy(storeName = "Group"), onEvent)
            is GroupMemberStore -> GroupMemberDispatcher(store, key.copy(storeName = "GroupMember"), onEvent)
            is ConversationGroupStore -> ConversationGroupDispatcher(store, key.copy(storeName = "ConversationGroup"), onEvent)
            is ConversationListStore -> ConversationListDispatcher(store, key.copy(storeName = "ConversationList"), onEvent)
            is MessageActionStore -> MessageActionDispatcher(store, key.copy(storeName = "MessageAction"), onEvent)
            is MessageListStore -> MessageListDispatcher(store, key.copy(storeName = "MessageList"), onEvent)
            is SearchStore -> SearchDispatcher(store, key.copy(storeName = "Search"), onEvent)
            else -> null
        }
    }

    /**
     * Parse MessageInfo from a map or a JSON string
     */
    private fun parseMessageInfo(createStoreParams: Any?): MessageInfo? {
        // A map is round-tripped through JSON so Gson can bind it to MessageInfo; a string is
        // parsed directly; any other type yields null.
        return when (createStoreParams) {
            is Map<*, *> -> sharedGson.fromJson(sharedGson.toJson(createStoreParams), MessageInfo::class.java)
            is String -> sharedGson.fromJson(createStoreParams, MessageInfo::class.java)
            else -> null
        }
    }
}
