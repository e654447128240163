/*
 * Dispatches a hybrid request by its api name to one GroupMemberStore operation and returns the
 * outcome to the caller as a String through callback. Each handler reads loosely typed params and
 * normalizes them with the parse helpers. Missing or mistyped params fall back to defaults rather
 * than rejecting the request: an empty string, zero, an empty list, the MEMBER role or the ALL
 * filter. The store gets a completion handler built from the request and callback, and the class
 * keeps no state between calls.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import io.trtc.tuikit.atomicxcore.api.group.GetMemberInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.group.GroupMember
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberFilterRole
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberRole
import io.trtc.tuikit.atomicxcore.api.group.GroupMemberStore
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridResponse
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatFailure
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatSuccess
import io.trtc.tuikit.atomicxcore.hybridapi.json.sharedGson

internal class GroupMemberAPI {
  fun callAPI(store: GroupMemberStore, request: HybridRequest, callback: (String) -> Unit) {
    when (request.api) {
      "loadMoreMembers" -> loadMoreMembers(store, request, callback)
      "getMemberInfo" -> getMemberInfo(store, request, callback)
      "deleteMember" -> deleteMember(store, request, callback)
      "setMemberRole" -> setMemberRole(store, request, callback)
      "addMember" -> addMember(store, request, callback)
      "loadMembers" -> loadMembers(store, request, callback)
      "muteMember" -> muteMember(store, request, callback)
      "setSelfNameCard" -> setSelfNameCard(store, request, callback)
      else -> {
        // An api name not matched above is answered with failure code 6017, which names the api,
        // and the store is never called.
        callback.invoke(chatFailure(request, 6017, "Unknown api: ${request.api} in GroupMember"))
      }
    }
  }

  private fun loadMoreMembers(store: GroupMemberStore, request: HybridRequest, callback: (String) -> Unit) {
    store.loadMoreMembers(chatCompletionHandler(request, callback))
  }

  private fun getMemberInfo(store: GroupMemberStore, request: HybridRequest, callback: (String) -> Unit) {
    // A missing or unparsable userIDList becomes an empty list, and that empty list is still sent
    // to the store.
    val userIDList = parseStringList(request.params?.get("userIDList"))
    // This call returns data, so it uses its own handler, which puts the member list under the key
    // memberInfoList in the success payload.
    store.getMemberInfo(userIDList, object : GetMemberInfoCompletionHandler {
      override fun onFailure(code: Int, desc: String) {
        callback.invoke(chatFailure(request, code, desc))
      }

      override fun onSuccess(memberInfoList: List<GroupMember>) {
        callback.invoke(chatSuccess(request, mapOf("memberInfoList" to memberInfoList)))
      }
    })
  }

  private fun deleteMember(store: GroupMemberStore, request: HybridRequest, callback: (String) -> Unit) {
    val userIDList = parseStringList(request.params?.get("userIDList"))
    store.deleteMember(userIDList, chatCompletionHandler(request, callback))
  }

  private fun setMemberRole(store: GroupMemberStore, request: HybridRequest, callback: (String) -> Unit) {
    // A missing or non-string userID becomes an empty string instead of failing the request.
    val userID = request.params?.get("userID") as? String ?: ""
    val role = parseGroupMemberRole(request.params?.get("role"))
    store.setMemberRole(userID, role, chatCompletionHandler(request, callback))
  }

  private fun addMember(store: GroupMemberStore, request: HybridRequest, callback: (String) -> Unit) {
    val userIDList = parseStringList(request.params?.get("userIDList"))
    store.addMember(userIDList, chatCompletionHandler(request, callback))
  }

  private fun loadMembers(store: GroupMemberStore, request: HybridRequest, callback: (String) -> Unit) {
    val roleList = parseGroupMemberFilterRoleList(request.params?.get("roleList"))
    store.loadMembers(roleList, chatCompletionHandler(request, callback))
  }

  private fun muteMember(store: GroupMemberStore, request: HybridRequest, callback: (String) -> Unit) {
    val userID = request.params?.get("userID") as? String ?: ""
    // Any JSON number is accepted and truncated to Long, so 60.9 becomes 60. An absent or
    // non-numeric time gives 0.
    val time = (request.params?.get("time") as? Number)?.toLong() ?: 0L
    store.muteMember(userID, time, chatCompletionHandler(request, callback))
  }

  private fun setSelfNameCard(store: GroupMemberStore, request: HybridRequest, callback: (String) -> Unit) {
    val nameCard = request.params?.get("nameCard") as? String ?: ""
    store.setSelfNameCard(nameCard, chatCompletionHandler(request, callback))
  }

  /**
   * Accepts a real list and keeps only its String elements, so ["a", 1] gives ["a"]. Also accepts
   * the text of a JSON string array. Malformed JSON, a null fromJson result or any other type all
   * give an empty list.
   */
  private fun parseStringList(value: Any?): List<String> {
    return when (value) {
      is List<*> -> value.filterIsInstance<String>()
      is String -> runCatching {
        sharedGson.fromJson(value, Array<String>::class.java)?.toList() ?: emptyList()
      }.getOrDefault(emptyList())
      else -> emptyList()
    }
  }

  /**
   * A number is used as the raw role value. A string is tried first as an integer and then as an
   * enum name ignoring case, so "member" resolves to MEMBER's value. Anything else falls back to
   * MEMBER's value before GroupMemberRole.parse is applied.
   */
  private fun parseGroupMemberRole(value: Any?): GroupMemberRole {
    val roleInt = when (value) {
      is Number -> value.toInt()
      is String -> value.toIntOrNull() ?: GroupMemberRole.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }?.value ?: GroupMemberRole.MEMBER.value
      else -> GroupMemberRole.MEMBER.value
    }
    return GroupMemberRole.parse(roleInt)
  }

  // Falls back to ALL when no role could be parsed.
  private fun parseGroupMemberFilterRoleList(value: Any?): List<GroupMemberFilterRole> {
    val result = when (value) {
      is List<*> -> value.mapNotNull { parseGroupMemberFilterRole(it) }
      is String -> {
        // A bare numeric string such as "2" is read as one role value, not as a JSON array.
        val intValue = value.toIntOrNull()
        if (intValue != null) {
          listOfNotNull(GroupMemberFilterRole.parse(intValue))
        } else {
          runCatching {
            // Otherwise the string is read as a JSON array that may mix numbers and names. Gson
            // reads untyped JSON numbers as Double, which parseGroupMemberFilterRole truncates
            // with toInt.
            sharedGson.fromJson(value, Array<Any>::class.java)?.mapNotNull { parseGroupMemberFilterRole(it) } ?: emptyList()
          }.getOrDefault(emptyList())
        }
      }
      else -> emptyList()
    }
    // The ALL fallback also applies when every element failed to match, for example ["unknown"].
    return if (result.isEmpty()) listOf(GroupMemberFilterRole.ALL) else result
  }

  /**
   * Returns null for unrecognized input so that callers can drop it with mapNotNull. For a numeric
   * string, a non-null parse result wins, and name matching is used only when that gives nothing.
   */
  private fun parseGroupMemberFilterRole(value: Any?): GroupMemberFilterRole? {
    return when (value) {
      is Number -> GroupMemberFilterRole.parse(value.toInt())
      is String -> {
        value.toIntOrNull()?.let { GroupMemberFilterRole.parse(it) }
          ?: GroupMemberFilterRole.entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
      }
      else -> null
    }
  }
}
