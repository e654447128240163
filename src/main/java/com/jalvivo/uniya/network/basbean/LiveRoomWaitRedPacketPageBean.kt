/*
 * Wraps one page of open red packets with a Long paging cursor.
 */
package com.jalvivo.uniya.network.basbean

import java.util.ArrayList

data class LiveRoomWaitRedPacketPageBean(
    val cursor: Long = 0,
    val redPacketList: ArrayList<LiveRoomWaitRedPacketBean>? = null
) : BaseDataBean()
