/*
 * Carries a user's avatar, nickname, sex and ids, all with defaults.
 */
package com.jalvivo.uniya.network.basbean

data class LiveRoomAdmBean (
    val avatar: String? = null,val nickName: String? = null,val sex:Int = 0,val personalId:String = "",val userId: Long? = null
) : BaseDataBean()
