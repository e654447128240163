/*
 * Pairs a Long cursor, default zero, with a nullable room list.
 */
package com.jalvivo.uniya.network.basbean

data class SearchRoomBean(
    val cursor: Long = 0L,
    val roomList: List<LiveOnlineRoomItemBean>? = null
) : BaseDataBean()
