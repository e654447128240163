/*
 * Describes a red packet that is still open in a live room, with its overall totals, its remaining
 * count and whether the current user has claimed it.
 */
package com.jalvivo.uniya.network.basbean

data class LiveRoomWaitRedPacketBean(
    val redPacketId: Long = 0,
    val publicRoomId: String = "",
    val personalId: String = "",
    val nickName: String? = null,
    val avatar: String? = null,
    val totalAmount: Long = 0,
    val totalCount: Long = 0,
    val remainCount: Long = 0,
    val claimedByMe: Boolean = false,
    val myReceivedAmount: Long = 0
)
