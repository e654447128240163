/*
 * One banned entry: profile fields plus bannedUntil, which defaults to zero.
 */
package com.jalvivo.uniya.network.basbean

data class LiveRoomBanningBean (
    val avatar: String? = null,val bannedUntil: Long = 0,val nickName: String? = null,val sex:Int = 0,val personalId:String = "",val colorfulNameStyle:Int = 0
)
