/*
 * Wraps one page of receipt records with a cursor for paging.
 */
package com.jalvivo.uniya.network.basbean

import java.util.ArrayList

data class LiveRoomReceiveRecordPageBean(
    val cursor: Int = 0,
    val recordResList: ArrayList<LiveRoomReceiveRecordBean>? = null
) : BaseDataBean()
