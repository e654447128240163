package galnorio

/**
 * One row of the family group chat. A revoked message, a group tip or a system notice has
 * isRevoked set; tipsType and tipsText (the members the tip names) describe a tip.
 */
data class GalnoRioMessage(
    val id: String,
    val avatar: String = "",
    val nickname: String,
    val content: String,
    val imageUrl: String? = null,
    val type: Int = 1,
    val date: String = "",
    val senderId: String = "",
    val isDisplayable: Boolean = true,
    val isRevoked: Boolean = false,
    val tipsType: GroupTipsType = GroupTipsType.NONE,
    val tipsText: String = "",
    val isSystemNotice: Boolean = false,
    val roleLabel: String = "",
    val isOwner: Boolean = false,
    val mentionText: String = "",
)
