/*
 * Checks skill system messages against a fixed contract, and decides whether an attack popup may
 * offer private actions to the current user. validate checks the shared fields first. It then
 * derives an expected template key and an ordered list of token names from typeInt, messageRole
 * and skillEffect, and compares the message tokens with them. Type 124 must also carry a matching
 * actor-side message. The popup, rendering, trust and action helpers all build on validate, and
 * the object holds no state beyond the effect table.
 */
package com.jalvivo.uniya.network.basbean

object SkillMessageContract {

    /**
     * Maps effect codes to the suffix used in template keys. An effect code missing from this map
     * makes validate fail.
     */
    private val effectSuffix = mapOf(
        1101 to "KICK",
        1102 to "SEAL",
        1103 to "BLESSING",
        1104 to "MUTE",
        1105 to "CHAOS",
        1106 to "STEAL"
    )

    /**
     * Yields the record and actor ids only when the popup is actionable for this user, otherwise
     * null.
     */
    fun attackActionOrNull(
        bean: SystemMessageContentBean?,
        currentUserId: Long
    ): SkillAttackAction? =
        bean?.takeIf { isActionableAttackPopup(it, currentUserId) }
            ?.let { SkillAttackAction(it.recordId, it.actorUserId) }

    /**
     * A non-positive currentUserId always fails. Effect 1103 never produces an actionable popup,
     * even when the message is valid.
     */
    fun isActionableAttackPopup(
        bean: SystemMessageContentBean?,
        currentUserId: Long
    ): Boolean =
        currentUserId > 0L &&
            validate(bean) &&
            bean?.typeInt == 124 &&
            bean?.targetUserId == currentUserId &&
            bean?.skillEffect != 1103

    /**
     * History entries never render private actions.
     */
    fun shouldRenderPrivateActions(
        bean: SystemMessageContentBean?,
        currentUserId: Long,
        isHistory: Boolean
    ): Boolean =
        !isHistory && isActionableAttackPopup(bean, currentUserId)

    /**
     * A blank or missing declared sender gives false, so a null senderUserId never matches.
     */
    fun isFromDeclaredSender(
        bean: SystemMessageContentBean?,
        senderUserId: String?
    ): Boolean = (bean?.senderProviderUserId ?: "")
        .takeIf { it.isNotBlank() }
        ?.let { senderUserId == it }
        ?: false

    /**
     * isTrustedReplay comes from the caller and is only combined with the other two checks here.
     */
    fun isTrustedPrivateAttackNotification(
        bean: SystemMessageContentBean?,
        currentUserId: Long,
        senderUserId: String?,
        isTrustedReplay: Boolean
    ): Boolean = isTrustedReplay &&
        isActionableAttackPopup(bean, currentUserId) &&
        isFromDeclaredSender(bean, senderUserId)

    fun validate(bean: SystemMessageContentBean?): Boolean {
        if (bean == null) return false
        val typeInt = bean.typeInt
        // The effect lookup runs before the field checks, so an unknown effect is rejected
        // immediately.
        val effectKey = effectSuffix[bean.skillEffect] ?: return false
        if (
            bean.schemaVersion != 1 ||
            bean.recordId <= 0L ||
            bean.text.isBlank() ||
            bean.actorUserId <= 0L ||
            bean.targetUserId <= 0L ||
            bean.actorUserId == bean.targetUserId ||
            bean.skillId <= 0 ||
            bean.actorNickName.isBlank() ||
            bean.targetNickName.isBlank()
        ) return false
        // Example: typeInt 123 with ACTOR_SUCCESS and effect 1104 expects key ACTOR_SUCCESS_MUTE
        // and tokens target, skill, duration, value.
        val expected = when (typeInt) {
            123 -> {
                val role = bean.messageRole
                if (role == "ACTOR_SUCCESS") {
                    Expected("ACTOR_SUCCESS_$effectKey", namesFor("target", bean.skillEffect))
                } else if (role == "ACTOR_FAILURE") {
                    // Effect 1103 has no failure variant, here or for type 124.
                    if (bean.skillEffect == 1103) return false
                    Expected("ACTOR_FAILURE_$effectKey", listOf("target", "skill"))
                } else {
                    return false
                }
            }
            124 -> {
                val role = bean.messageRole
                if (role == "TARGET_SUCCESS") {
                    Expected("TARGET_SUCCESS_$effectKey", namesFor("actor", bean.skillEffect))
                } else if (role == "TARGET_FAILURE") {
                    if (bean.skillEffect == 1103) return false
                    Expected("TARGET_FAILURE_$effectKey", listOf("actor", "skill"))
                } else {
                    return false
                }
            }
            125 ->
                if (bean.messageRole == "ATTACK_POPUP" && bean.skillEffect != 1103) {
                    Expected("TARGET_SUCCESS_$effectKey", namesFor("actor", bean.skillEffect))
                } else {
                    return false
                }
            127 ->
                if (bean.messageRole == "TARGET_IGNORED") {
                    Expected("TARGET_IGNORED", listOf("target"))
                } else {
                    return false
                }
            128 ->
                if (bean.messageRole == "PUBLIC_SUCCESS" && bean.route in setOf("COUNTRY", "WORLD")) {
                    Expected("PUBLIC_SUCCESS_$effectKey", namesForPublic(bean.skillEffect))
                } else {
                    return false
                }
            else -> return false
        }
        if (expected.templateKey != bean.templateKey) return false
        // Names must match in exact order and count, so a missing, extra or reordered token fails.
        if (bean.templateTokens.map { it.name } != expected.tokenNames) return false
        if (bean.templateTokens.any { !validateToken(it) }) return false
        // Only type 124 goes on to the paired actor-side check.
        if (typeInt != 124) return true

        // Target-side messages must also carry a matching actor-side message.
        val actorRole = if (bean.messageRole == "TARGET_SUCCESS") "ACTOR_SUCCESS" else "ACTOR_FAILURE"
        val actorKey = "${actorRole}_$effectKey"
        val actorTokens = if (actorRole == "ACTOR_SUCCESS") {
            namesFor("target", bean.skillEffect)
        } else {
            listOf("target", "skill")
        }
        return bean.actorMessageRole == actorRole
            && bean.actorTemplateKey == actorKey
            && bean.actorText.isNotBlank()
            && bean.actorTemplateTokens.map { it.name } == actorTokens
            && bean.actorTemplateTokens.all { validateToken(it) }
    }

    private fun namesFor(secondary: String, effect: Int): List<String> =
        listOf(secondary, "skill") + numericNames(effect)

    private fun namesForPublic(effect: Int): List<String> =
        listOf("actor", "target", "skill") + numericNames(effect)

    /**
     * Gives the numeric token names appended after the fixed names. An unknown effect adds none.
     */
    private fun numericNames(effect: Int): List<String> = when (effect) {
        1101, 1102 -> listOf("duration")
        1103 -> listOf("value")
        1104 -> listOf("duration", "value")
        1105 -> listOf("count", "value")
        1106 -> listOf("coin")
        else -> emptyList()
    }

    /**
     * A blank text rejects any token. Each name requires its own kind and unit, and unknown names
     * fail.
     */
    private fun validateToken(token: SkillMessageToken): Boolean {
        if (token.text.isBlank()) return false
        return when (token.name) {
            "skill" -> {
                token.kind == "SKILL_NAME" && token.unit == "NONE" && token.numberValue == null
            }
            "duration" -> validNumber(token, "MINUTE")
            "value" -> validCharmNumber(token)
            "count" -> validNumber(token, "COUNT")
            "coin" -> validNumber(token, "COIN")
            "actor", "target" -> {
                token.kind == "USERNAME" && token.unit == "NONE" && token.numberValue == null
            }
            else -> false
        }
    }

    /**
     * The number must be positive and its text exactly its decimal form, so 15 needs "15", and
     * "015" fails.
     */
    private fun validNumber(token: SkillMessageToken, unit: String): Boolean =
        token.kind == "NUMBER" &&
            token.unit == unit &&
            token.numberValue != null &&
            token.numberValue > 0 &&
            token.text == token.numberValue.toString()

    /**
     * Works like validNumber with the CHARM unit, except that zero is allowed.
     */
    private fun validCharmNumber(token: SkillMessageToken): Boolean =
        token.kind == "NUMBER" &&
            token.unit == "CHARM" &&
            token.numberValue != null &&
            token.numberValue >= 0 &&
            token.text == token.numberValue.toString()

    private data class Expected(
        val templateKey: String,
        val tokenNames: List<String>
    )
}
