/*
 * Builds chat response JSON and pulls store identity out of request and listener params. Success
 * and failure responses both echo the request's normalized createStoreParams beside the data. The
 * parse helpers decode the createStoreParams JSON string, read its storeName, or re-serialize it
 * with sorted keys to form the lookup key used by ChatStoreManager.
 */
@file:JvmName("ChatStoreManagerKt")

package io.trtc.tuikit.atomicxcore.hybridapi.bridge

import com.google.gson.reflect.TypeToken

import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

/**
 * Chat wrapper: HybridResponse with params(data, createStoreParams)
 */

fun chatSuccess(request: HybridRequest, data: Any? = null) =
    HybridResponse(request.api, 0, "success", mapOf(
        "data" to data,
        "createStoreParams" to request.parseCreateStoreParams()
    )).toJson()

/**
 * The response echoes the caller's code unchanged; data defaults to null.
 */
fun chatFailure(request: HybridRequest, code: Int, message: String, data: Any? = null) =
    HybridResponse(request.api, code, message, mapOf(
        "data" to data,
        "createStoreParams" to request.parseCreateStoreParams()
    )).toJson()

/**
 * Each SDK completion is turned into exactly one success or failure JSON for this request.
 */
fun chatCompletionHandler(request: HybridRequest, callback: (String) -> Unit) = object : CompletionHandler {
    override fun onFailure(code: Int, desc: String) {
        callback(chatFailure(request, code, desc))
    }
    override fun onSuccess() {
        callback(chatSuccess(request))
    }
}

/**
 * With no storeName, contains(null) is false, so the request is treated as not belonging to a chat
 * store.
 */
internal fun isChatStoreRequest(request: HybridRequest) : Boolean {
    return ChatHybridStores.chatStoreNames.contains(request.parseStoreName())
}

internal fun isChatStoreListenerKey(listenerKey: HybridListenerKey) : Boolean {
    return ChatHybridStores.chatStoreNames.contains(listenerKey.parseStoreName())
}

internal fun HybridRequest.parseStoreName() : String? {
    return parseCreateStoreParamsMap()?.get("storeName")?.toString()
}

internal fun HybridListenerKey.parseStoreName() : String? {
    return parseCreateStoreParamsMap()?.get("storeName")?.toString()
}

internal fun HybridRequest.parseCreateStoreParams() : String? {
    return parseCreateStoreParamsMap()?.stringifyMapWithOrder()
}

internal fun HybridListenerKey.parseCreateStoreParams() : String? {
    return parseCreateStoreParamsMap()?.stringifyMapWithOrder()
}

internal fun HybridRequest.parseCreateStoreParamsMap() : Map<String, Any?>? {
    // createStoreParams must be a JSON string; a map or any other type gives null.
    return (params?.get("createStoreParams") as? String)?.let {
        sharedGson.fromJson(it, object : TypeToken<Map<String, Any?>>() {}.type)
    }
}

internal fun HybridListenerKey.parseCreateStoreParamsMap() : Map<String, Any?>? {
    return (params?.get("createStoreParams") as? String)?.let {
        sharedGson.fromJson(it, object : TypeToken<Map<String, Any?>>() {}.type)
    }
}

/**
 * Serialize the map with its keys sorted, so equal params always give the same store key
 */
private fun Map<String, Any?>.stringifyMapWithOrder() : String? {
    // {"storeName":"MessageList","conversationID":"c2c_1"} and the reverse key order both give
    // {"conversationID":"c2c_1","storeName":"MessageList"}. Gson parses untyped numbers as Double,
    // so 1 is written back as 1.0.
    return sharedGson.toJson(toSortedMap(naturalOrder()))
}

internal const val TAG = "ChatStoreManager"
