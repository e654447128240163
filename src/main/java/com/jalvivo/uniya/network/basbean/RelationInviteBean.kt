package com.jalvivo.uniya.network.basbean

/**
 * 关系邀约
 */
data class RelationInviteBean(
    val inviteId: Long = 0L,
    val relationType: String? = null,
    val fromUserId: Long = 0L,
    val fromNickName: String? = null,
    val fromAvatar: String? = null,
    val toUserId: Long = 0L,
    val toNickName: String? = null,
    val toAvatar: String? = null,
    val title: String? = null,
    val status: Int = 0,
    val costDiamond: Int = 0,
    val giftId: Long = 0L,
    val createAt: Long = 0L,
    val expireAt: Long = 0L
) : BaseDataBean()
