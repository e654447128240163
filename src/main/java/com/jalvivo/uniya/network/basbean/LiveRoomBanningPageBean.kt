/*
 * Wraps a nullable list of LiveRoomBanningBean entries with an Int cursor.
 */
package com.jalvivo.uniya.network.basbean

data class LiveRoomBanningPageBean (
    val banningList: ArrayList<LiveRoomBanningBean>? = null,val cursor: Int = 0
) : BaseDataBean()
