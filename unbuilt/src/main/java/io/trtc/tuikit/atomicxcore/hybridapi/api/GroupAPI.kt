/*
 * Bridges string-named hybrid requests to GroupStore operations. callAPI picks a private handler
 * by request.api. The handler reads its arguments from the request.params map, converting or
 * defaulting each one, and calls the matching GroupStore method. It passes a completion handler
 * that turns the store's result into a string for the callback. Inputs whose parsing fails, and
 * api names with no match, are answered at once with code 6017 without reaching the store. Object
 * arguments may arrive as a map or as a JSON string, and both are read through the shared Gson
 * instance. The class has no fields, so calls share no state.
 */
package io.trtc.tuikit.atomicxcore.hybridapi.api

import io.trtc.tuikit.atomicxcore.api.group.CreateGroupCompletionHandler
import io.trtc.tuikit.atomicxcore.api.group.GetGroupInfoCompletionHandler
import io.trtc.tuikit.atomicxcore.api.group.GroupApplicationInfo
import io.trtc.tuikit.atomicxcore.api.group.GroupCreateParams
import io.trtc.tuikit.atomicxcore.api.group.GroupInfo
import io.trtc.tuikit.atomicxcore.api.group.GroupInviteOption
import io.trtc.tuikit.atomicxcore.api.group.GroupJoinOption
import io.trtc.tuikit.atomicxcore.api.group.GroupStore
import io.trtc.tuikit.atomicxcore.api.group.GroupType
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatFailure
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.chatSuccess
import io.trtc.tuikit.atomicxcore.hybridapi.json.getSharedGson

class GroupAPI {

    /**
     * Entry point for one request. A matched name hands the callback to its handler, so the reply
     * comes either from that handler's early failure or from the store's completion. An unmatched
     * name is answered synchronously with a 6017 failure that includes the api name.
     */
    fun callAPI(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        when (request.api) {
            "acceptApplication" -> acceptApplication(store, request, callback)
            "changeOwner" -> changeOwner(store, request, callback)
            "clearApplicationUnreadCount" -> clearApplicationUnreadCount(store, request, callback)
            "createGroup" -> createGroup(store, request, callback)
            "dismissGroup" -> dismissGroup(store, request, callback)
            "getGroupInfo" -> getGroupInfo(store, request, callback)
            "joinGroup" -> joinGroup(store, request, callback)
            "loadApplications" -> loadApplications(store, request, callback)
            "loadGroupAttributes" -> loadGroupAttributes(store, request, callback)
            "loadJoinedGroups" -> loadJoinedGroups(store, request, callback)
            "muteAllMembers" -> muteAllMembers(store, request, callback)
            "quitGroup" -> quitGroup(store, request, callback)
            "refuseApplication" -> refuseApplication(store, request, callback)
            "setInviteOption" -> setInviteOption(store, request, callback)
            "setJoinOption" -> setJoinOption(store, request, callback)
            "updateProfile" -> updateProfile(store, request, callback)
            else -> callback.invoke(chatFailure(request, 6017, "Unknown api: ${request.api} in Group"))
        }
    }

    private fun acceptApplication(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        // The application must parse from params["info"]. If it is absent, of another type, or
        // unparseable, the result is a 6017 failure and the store is never called.
        val applicationInfo = parseGroupApplicationInfo(request.params?.get("info"))
        if (applicationInfo == null) {
            callback.invoke(chatFailure(request, 6017, "info is invalid"))
            return
        }
        store.acceptApplication(applicationInfo, chatCompletionHandler(request, callback))
    }

    private fun changeOwner(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        // A missing or non-string ID becomes an empty string and is passed to the store as is.
        // This handler does no local check, so the store's own failure is what the caller sees.
        val groupID = request.params?.get("groupID") as? String ?: ""
        val newOwnerID = request.params?.get("newOwnerID") as? String ?: ""
        store.changeOwner(groupID, newOwnerID, chatCompletionHandler(request, callback))
    }

    private fun clearApplicationUnreadCount(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        store.clearApplicationUnreadCount(chatCompletionHandler(request, callback))
    }

    private fun createGroup(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        // Accepts the fields nested under a "params" key, or else reads the whole params map. If
        // params itself is null, the parse gets null and the request fails with 6017.
        val createParams = parseGroupCreateParams(request.params?.get("params") ?: request.params)
        if (createParams == null) {
            callback.invoke(chatFailure(request, 6017, "params is invalid"))
            return
        }
        // A dedicated handler is needed because success carries the new ID, which is returned as
        // the payload {"groupID": id}.
        store.createGroup(createParams, object : CreateGroupCompletionHandler {
            override fun onSuccess(groupID: String) {
                callback.invoke(chatSuccess(request, mapOf("groupID" to groupID)))
            }
            override fun onFailure(code: Int, desc: String) {
                callback.invoke(chatFailure(request, code, desc))
            }
        })
    }

    private fun dismissGroup(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val groupID = request.params?.get("groupID") as? String ?: ""
        store.dismissGroup(groupID, chatCompletionHandler(request, callback))
    }

    private fun getGroupInfo(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val groupID = request.params?.get("groupID") as? String ?: ""
        // On success the store's GroupInfo object is placed under the key "groupInfo" in the
        // payload handed to chatSuccess.
        store.getGroupInfo(groupID, object : GetGroupInfoCompletionHandler {
            override fun onSuccess(groupInfo: GroupInfo) {
                callback.invoke(chatSuccess(request, mapOf("groupInfo" to groupInfo)))
            }
            override fun onFailure(code: Int, desc: String) {
                callback.invoke(chatFailure(request, code, desc))
            }
        })
    }

    private fun joinGroup(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val groupID = request.params?.get("groupID") as? String ?: ""
        // Unlike groupID, message keeps null when absent or not a string, and that null is
        // forwarded to the store.
        val message = request.params?.get("message") as? String
        store.joinGroup(groupID, message, chatCompletionHandler(request, callback))
    }

    private fun loadApplications(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        store.loadApplications(chatCompletionHandler(request, callback))
    }

    private fun loadGroupAttributes(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val groupID = request.params?.get("groupID") as? String ?: ""
        // Keeps the difference between no "keys" entry (null) and a present but empty or unusable
        // one (an empty list).
        val keys = parseStringListOrNull(request.params?.get("keys"))
        store.loadGroupAttributes(groupID, keys, chatCompletionHandler(request, callback))
    }

    private fun loadJoinedGroups(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        store.loadJoinedGroups(chatCompletionHandler(request, callback))
    }

    private fun muteAllMembers(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val groupID = request.params?.get("groupID") as? String ?: ""
        // Only a real Boolean is honoured. An absent value, or a string such as "true", becomes
        // false.
        val isMuted = request.params?.get("isMuted") as? Boolean ?: false
        store.muteAllMembers(groupID, isMuted, chatCompletionHandler(request, callback))
    }

    private fun quitGroup(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val groupID = request.params?.get("groupID") as? String ?: ""
        store.quitGroup(groupID, chatCompletionHandler(request, callback))
    }

    private fun refuseApplication(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val applicationInfo = parseGroupApplicationInfo(request.params?.get("info"))
        if (applicationInfo == null) {
            callback.invoke(chatFailure(request, 6017, "info is invalid"))
            return
        }
        store.refuseApplication(applicationInfo, chatCompletionHandler(request, callback))
    }

    private fun setInviteOption(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val groupID = request.params?.get("groupID") as? String ?: ""
        // The option can be null if GroupInviteOption.parse rejects a numeric value. That null
        // goes to the store unchanged.
        val option = parseGroupInviteOption(request.params?.get("option"))
        store.setInviteOption(groupID, option, chatCompletionHandler(request, callback))
    }

    private fun setJoinOption(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        val groupID = request.params?.get("groupID") as? String ?: ""
        val option = parseGroupJoinOption(request.params?.get("option"))
        store.setJoinOption(groupID, option, chatCompletionHandler(request, callback))
    }

    private fun updateProfile(store: GroupStore, request: HybridRequest, callback: (String) -> Unit) {
        // Needs a parseable "groupInfo". Otherwise it returns a 6017 failure before any store
        // call.
        val groupInfo = parseGroupInfo(request.params?.get("groupInfo"))
        if (groupInfo == null) {
            callback.invoke(chatFailure(request, 6017, "groupInfo is invalid"))
            return
        }
        store.updateProfile(groupInfo, chatCompletionHandler(request, callback))
    }

    /**
     * Map input is serialized to JSON and then deserialized, so map keys must match the
     * GroupApplicationInfo field names Gson expects. Any exception in either path is caught by
     * runCatching and turned into null.
     */
    private fun parseGroupApplicationInfo(raw: Any?): GroupApplicationInfo? {
        val result: GroupApplicationInfo? = when {
            raw is Map<*, *> -> runCatching { getSharedGson().fromJson(getSharedGson().toJson(raw), GroupApplicationInfo::class.java) }.getOrNull()
            raw is String -> runCatching { getSharedGson().fromJson(raw, GroupApplicationInfo::class.java) }.getOrNull()
            else -> null
        }
        // The rawApplication field is forced to null on every parsed result, so no value the
        // bridge caller supplies for it reaches the store.
        result?.rawApplication = null
        return result
    }

    private fun parseGroupCreateParams(raw: Any?): GroupCreateParams? {
        return when {
            raw is Map<*, *> -> runCatching {
                // Replace the incoming group type with its normalized value before deserializing
                val normalized = raw.toMutableMap()
                // For example, a map without "groupType" gets parseGroupType(null), which is WORK,
                // and WORK's value is written back. The String branch below skips this step and
                // deserializes the type as given.
                normalized["groupType"] = parseGroupType(normalized["groupType"]).value
                getSharedGson().fromJson(getSharedGson().toJson(normalized), GroupCreateParams::class.java)
            }.getOrNull()
            raw is String -> runCatching { getSharedGson().fromJson(raw, GroupCreateParams::class.java) }.getOrNull()
            else -> null
        }
    }

    /**
     * Only strings are passed to GroupType.parse. Null, numbers and any other type all default to
     * WORK.
     */
    private fun parseGroupType(raw: Any?): GroupType {
        if (raw is String) {
            return GroupType.parse(raw)
        }
        return GroupType.WORK
    }

    private fun parseGroupInfo(raw: Any?): GroupInfo? {
        return when {
            raw is Map<*, *> -> runCatching { getSharedGson().fromJson(getSharedGson().toJson(raw), GroupInfo::class.java) }.getOrNull()
            raw is String -> runCatching { getSharedGson().fromJson(raw, GroupInfo::class.java) }.getOrNull()
            else -> null
        }
    }

    /**
     * Numbers go straight to GroupInviteOption.parse after toInt truncation, so 2.7 is looked up
     * as 2. A numeric string tries parse first, and if that gives null it falls through to name
     * matching. Name matching tries an exact case-insensitive match, then a match with underscores
     * removed (an entry FOO_BAR would match "foobar"), and finally ANY. Null and every other type
     * give ANY.
     */
    private fun parseGroupInviteOption(raw: Any?): GroupInviteOption? {
        if (raw is Number) {
            return GroupInviteOption.parse(raw.toInt())
        }
        if (raw is String) {
            raw.toIntOrNull()?.let { GroupInviteOption.parse(it)?.let { parsed -> return parsed } }
            return GroupInviteOption.entries.firstOrNull { it.name.equals(raw, ignoreCase = true) }
                ?: GroupInviteOption.entries.firstOrNull { it.name.replace("_", "").equals(raw, ignoreCase = true) }
                ?: GroupInviteOption.ANY
        }
        return GroupInviteOption.ANY
    }

    /**
     * Same resolution order as the invite option, applied to GroupJoinOption: number, then numeric
     * string, then name with or without underscores, then ANY.
     */
    private fun parseGroupJoinOption(raw: Any?): GroupJoinOption? {
        if (raw is Number) {
            return GroupJoinOption.parse(raw.toInt())
        }
        if (raw is String) {
            raw.toIntOrNull()?.let { GroupJoinOption.parse(it)?.let { parsed -> return parsed } }
            return GroupJoinOption.entries.firstOrNull { it.name.equals(raw, ignoreCase = true) }
                ?: GroupJoinOption.entries.firstOrNull { it.name.replace("_", "").equals(raw, ignoreCase = true) }
                ?: GroupJoinOption.ANY
        }
        return GroupJoinOption.ANY
    }

    private fun parseStringList(raw: Any?): List<String> {
        if (raw is List<*>) {
            // Non-string elements are dropped silently, so ["a", 1, null] becomes ["a"].
            return raw.filterIsInstance<String>()
        }
        if (raw is String) {
            // The string must be a JSON array of strings. If Gson returns null or cannot parse it,
            // the result is an empty list.
            return runCatching { getSharedGson().fromJson(raw, Array<String>::class.java)?.toList() }.getOrNull() ?: emptyList()
        }
        // Maps, numbers and any other type yield an empty list rather than an error.
        return emptyList()
    }

    private fun parseStringListOrNull(raw: Any?): List<String>? {
        // Null is returned as null so callers can tell "not given" apart from a given but empty
        // list.
        if (raw == null) {
            return null
        }
        return parseStringList(raw)
    }
}
