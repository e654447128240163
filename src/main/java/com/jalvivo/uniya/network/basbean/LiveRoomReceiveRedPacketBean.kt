/*
 * Describes one red packet receipt, carrying the amount of a single claim.
 */
package com.jalvivo.uniya.network.basbean

data class LiveRoomReceiveRedPacketBean(
    val redPacketId: Long = 0,
    val publicRoomId: String = "",
    val singleAmount: Int = 0,
    val personalId: String = ""
): BaseDataBean()
