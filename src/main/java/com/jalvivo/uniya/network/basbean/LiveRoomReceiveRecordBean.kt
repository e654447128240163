/*
 * Holds one record of a user receiving a red packet in a live room: who received it, how much and
 * when.
 */
package com.jalvivo.uniya.network.basbean

data class LiveRoomReceiveRecordBean(
    val amount: Long = 0,
    val avatar: String? = null,
    val id: Long = 0,
    val personalId: String = "",
    val nickName: String? = null,
    val receiveTime: Long = 0,
    val redPacketId: Long = 0,
    val publicRoomId: String? = null,
    val sex: Int = 0,
    val colorfulNameStyle: Int = 0
)
