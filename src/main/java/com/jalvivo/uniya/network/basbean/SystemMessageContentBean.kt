/*
 * Holds the custom payload of a system message. Every field has a default, so a payload that fills
 * only some fields still builds. The string `type` is parsed by typeInt and compared with the
 * companion's TYPE_ codes. forViewer uses that code to swap in the actor-side text of a skill PK
 * target message. opensMedals decides from action or eventType whether the message leads to
 * medals.
 */
package com.jalvivo.uniya.network.basbean

/**
 * 系统消息自定义负载。
 */
data class SystemMessageContentBean(
    val type: String = "",
    val text: String = "",
    val fallbackText: String = "",
    val eventType: String = "",
    val params: Map<String, String> = emptyMap(),
    val name: String = "",
    val familyId: Int = 0,
    val familyNum: String = "",
    val toUserId: Int = 0,
    val applyId: Int = 0,
    val cpId: Int = 0,
    val guardianId: Int = 0,
    val fromUserId: Int = 0,
    val fromUserAvatar: String = "",
    val fromUserNickname: String = "",
    val toUserAvatar: String = "",
    val toUserNickname: String = "",
    val fromMsg: String = "",
    val toMsg: String = "",
    val schemaVersion: Int = 0,
    val recordId: Long = 0,
    val messageRole: String = "",
    val templateKey: String = "",
    val actorMessageRole: String = "",
    val actorTemplateKey: String = "",
    val actorText: String = "",
    val actorUserId: Long = 0,
    val actorNickName: String = "",
    val actorMystery: Int = 0,
    val senderProviderUserId: String = "",
    val actorBubbleImageUrl: String? = null,
    val targetUserId: Long = 0,
    val targetNickName: String = "",
    val skillId: Int = 0,
    val skillEffect: Int = 0,
    val skillTitle: String = "",
    val userType: Int = 0,
    val roomId: Long = 0,
    val roomNumber: String = "",
    val route: String = "",
    val action: String = "",
    val currencyType: Int = 0,
    val riskStatus: String = "",
    val reasonCode: String = "",
    val reasonDetail: String = "",
    val source: String = "",
    val templateTokens: List<SkillMessageToken> = emptyList(),
    val actorTemplateTokens: List<SkillMessageToken> = emptyList(),
    val titleGranted: Boolean? = null,
    val honoraryId: Int? = null,
    val honoraryTitle: String? = null,
    val honoraryImgUrl: String? = null,
    val honoraryAnimationUrl: String? = null
) {
    // Parses type as an integer. Empty or non-numeric text gives 0, so "124" becomes 124 and "abc"
    // becomes 0.
    val typeInt: Int get() = try {
        type.toIntOrNull() ?: 0
    } catch (e: Exception) {
        0
    }

    /**
     * 技能 PK 目标消息由发起者本人查看时，换成发起者版本的文案与模板。
     */
    fun forViewer(userId: Long): SystemMessageContentBean {
        // All three checks must pass, or the same instance is returned unchanged. For example,
        // type "124" with actorUserId 42, viewer 42 and a non-blank actorText takes the copy path,
        // while viewer 7 gets this back.
        if (typeInt != TYPE_SKILL_PK_TARGET_MESSAGE || userId != actorUserId || actorText.isBlank()) {
            return this
        }
        // Only the five text and template fields are replaced, and ids, room and skill data carry
        // over. The result has type "123", so calling forViewer on it again returns it unchanged.
        return copy(
            type = TYPE_SKILL_PK_ACTOR_MESSAGE.toString(),
            text = actorText,
            messageRole = actorMessageRole,
            templateKey = actorTemplateKey,
            templateTokens = actorTemplateTokens
        )
    }

    fun opensMedals(): Boolean {
        // Either match is enough. Both are exact, case-sensitive string comparisons.
        return action == ACTION_OPEN_MEDALS || eventType == EVENT_MEDAL_GRANTED
    }

    // The TYPE_ codes are compared against the parsed typeInt, not against the raw type string.
    companion object {
        const val TYPE_FAMILY_INVITE = 103
        const val TYPE_FAMILY_APPLY = 101
        const val TYPE_CP_APPLY = 111
        const val TYPE_CP_SUCCESS = 112
        const val TYPE_CP_UNBIND_APPLY = 117
        const val TYPE_GUARDIAN_APPLY = 114
        const val TYPE_GUARDIAN_SUCCESS = 115
        const val TYPE_GUARD_UNBIND_APPLY = 120
        const val TYPE_SKILL_PK_ATTACK_POPUP = 125
        const val TYPE_SKILL_PK_TARGET_MESSAGE = 124
        const val TYPE_SKILL_PK_ACTOR_MESSAGE = 123
        const val TYPE_SKILL_PK_TARGET_IGNORED = 127
        const val TYPE_SKILL_PK_PUBLIC_SUCCESS = 128
        const val TYPE_WALLET_RISK_STATE = 129
        const val TYPE_GLOBAL_BROADCAST = 310
        const val TYPE_ROOM_TOP_GIFT_VAP = 401
        const val ACTION_OPEN_MEDALS = "OPEN_MEDALS"
        const val EVENT_MEDAL_GRANTED = "medal.granted"
    }
}
