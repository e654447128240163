/*
 * Models a relation card message decoded from JSON with Gson. parsePayload screens raw text,
 * decodes it and keeps only invite ("141") or heart ("142") cards, returning null for everything
 * else. The boolean properties classify a card by exact string matches on type and relationType.
 */
package com.jalvivo.uniya.ui.cp.relation

import com.google.gson.Gson

data class RelationCardPayload(
    val type: String? = null,
    val eventType: String? = null,
    val relationType: String? = null,
    val inviteId: Long = 0L,
    val fromUserId: Long = 0L,
    val toUserId: Long = 0L,
    val fromName: String? = null,
    val toName: String? = null,
    val title: String? = null,
    val giftId: Long = 0L,
    val giftName: String? = null,
    val giftIcon: String? = null,
    val giftNum: Int = 1,
    val costDiamond: Int = 0,
    val status: Int = 0,
    val expireAtEpochMs: Long = 0L,
    val params: Map<String, String>? = null,
) {
    /**
     * The match is exact, so a type such as "141.0" does not count as an invite here.
     */
    val isInvite: Boolean get() = type == TYPE_INVITE
    val isHeart: Boolean get() = type == TYPE_HEART
    val isGuardian: Boolean get() = relationType == "guardian"
    // 心动消息：优先取 params["fromName"]，为空时回退到 fromName
    val heartFromName: String
        get() = params?.get("fromName").orEmpty().ifBlank { fromName.orEmpty() }

    companion object {
        const val TYPE_INVITE = "141"
        const val TYPE_HEART = "142"
        private val gson = Gson()

        fun parsePayload(raw: String?): RelationCardPayload? {
            // A quick text check: null, blank or text without "relation." is rejected before Gson
            // runs.
            if (raw.isNullOrBlank() || !raw.contains("relation.")) return null
            // Malformed JSON throws inside runCatching and ends as null.
            val payload = runCatching { gson.fromJson(raw, RelationCardPayload::class.java) }.getOrNull()
                ?: return null
            // 只接受 invite/heart 卡片，其它类型返回空
            if (payload.isInvite || payload.isHeart) return payload
            // For example, a valid card with type "140" is dropped here.
            return null
        }
    }
}
