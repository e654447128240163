/*
 * Both public checks go through parseHead, which decodes only the type and relationCard fields.
 * Any input parseHead cannot read makes both checks answer false.
 */
package com.jalvivo.uniya.ui.cp.relation

import com.google.gson.Gson

/**
 * 解析系统事件 JSON 的头部（type / relationCard），用于识别关系卡片和已处理的事件类型。
 */
object RelationSystemEvents {
    private val gson = Gson()

    private data class Head(
        val type: String? = null,
        val relationCard: Boolean = false,
    )

    private fun parseHead(raw: String?): Head? {
        if (raw.isNullOrBlank()) return null
        // Leading whitespace is allowed, but arrays and bare values are refused before Gson is
        // called.
        if (!raw.trim().startsWith("{")) return null
        return runCatching { gson.fromJson(raw, Head::class.java) }.getOrNull()
    }

    fun isRelationCard(raw: String?): Boolean {
        val head = parseHead(raw) ?: return false
        return head.relationCard
    }

    fun isHandledType(raw: String?): Boolean {
        val handledTypes = listOf(
            "112",
            "113",
            "115",
            "116",
            "118",
            "121",
            "140",
        )
        val head = parseHead(raw) ?: return false
        // For example, "112.0" becomes "112" and is accepted. A missing type stays null, which is
        // not in the list, so the result is false.
        val normalized = head.type?.removeSuffix(".0")
        return normalized in handledTypes
    }
}
