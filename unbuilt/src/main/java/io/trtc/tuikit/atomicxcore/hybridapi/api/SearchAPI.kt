/*
 * Routes hybrid bridge search requests to a SearchStore. "search" starts a query from a keyword
 * list and an option, and "searchMore" continues it by SearchType. Loosely typed params are
 * normalized: bad keyword lists become empty, and a bad option becomes a default SearchOption.
 * Only a searchType that cannot be resolved is rejected up front, with failure 6017. Store results
 * and unknown api names both reach the caller through callback.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import io.trtc.tuikit.atomicxcore.api.search.SearchOption
import io.trtc.tuikit.atomicxcore.api.search.SearchStore
import io.trtc.tuikit.atomicxcore.api.search.SearchType
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatFailure
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

internal class SearchAPI {
    fun callAPI(store: SearchStore, request: HybridRequest, callback: (Any?) -> Unit) {
        when (request.api) {
            "search" -> search(store, request, callback)
            "searchMore" -> searchMore(store, request, callback)
            else -> callback.invoke(
                chatFailure(request, 6017, "Unknown api: ${request.api} in Search")
            )
        }
    }

    private fun search(store: SearchStore, request: HybridRequest, callback: (Any?) -> Unit) {
        // Non-string entries are dropped, so ["a", 1] searches for ["a"]. An empty list is still
        // passed to the store.
        val keywordList = parseStringList(request.params?.get("keywordList"))
        val option = parseSearchOption(request.params?.get("option")) ?: SearchOption()
        store.search(keywordList, option, chatCompletionHandler(request, callback))
    }

    private fun searchMore(store: SearchStore, request: HybridRequest, callback: (Any?) -> Unit) {
        val searchType = parseSearchType(request.params?.get("searchType"))
            ?: run {
                callback.invoke(chatFailure(request, 6017, "searchType is invalid"))
                return
            }
        store.searchMore(searchType, chatCompletionHandler(request, callback))
    }

    private fun parseStringList(value: Any?): List<String> {
        return when (value) {
            is List<*> -> value.mapNotNull { it as? String }
            is String -> try {
                sharedGson.fromJson(value, Array<String>::class.java)?.toList() ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
            else -> emptyList()
        }
    }

    private fun parseSearchOption(value: Any?): SearchOption? {
        return when (value) {
            is Map<*, *> -> {
                val json = sharedGson.toJson(value)
                try {
                    sharedGson.fromJson(json, SearchOption::class.java)
                } catch (e: Exception) {
                    null
                }
            }
            is String -> try {
                sharedGson.fromJson(value, SearchOption::class.java)
            } catch (e: Exception) {
                null
            }
            else -> null
        }
    }

    /**
     * A map is unwrapped by reading its "value" key and parsing that recursively.
     */
    private fun parseSearchType(value: Any?): SearchType? {
        return when (value) {
            is Number -> SearchType.parse(value.toInt())
            is String -> value.toIntOrNull()?.let { SearchType.parse(it) }
                ?: io.trtc.tuikit.atomicxcore.api.search.SearchType.entries.firstOrNull {
                    it.name.equals(value, ignoreCase = true)
                }
                ?: io.trtc.tuikit.atomicxcore.api.search.SearchType.entries.firstOrNull {
                    // Underscores are stripped only from the entry name, so input "foo_bar" can
                    // match only through the previous exact-name check, while "foobar" matches an
                    // entry named FOO_BAR here.
                    it.name.replace("_", "").equals(value, ignoreCase = true)
                }
            is Map<*, *> -> parseSearchType(value["value"])
            else -> null
        }
    }
}
