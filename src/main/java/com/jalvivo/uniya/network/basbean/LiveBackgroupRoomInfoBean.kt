/*
 * Holds a room background URL and three ids, all with defaults.
 */
package com.jalvivo.uniya.network.basbean

data class LiveBackgroupRoomInfoBean(
    val backgroundUrl: String? = null,val bgId: Int=0,val bgListId: Int=0,val publicRoomId:String? = null
)
