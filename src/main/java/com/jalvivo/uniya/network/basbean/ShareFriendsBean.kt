/*
 * Holds a friend's id, nickname and latest dynamic text, defaulting to 0 or null.
 */
package com.jalvivo.uniya.network.basbean

data class ShareFriendsBean(
    val userId:Int = 0,
    val nickName:String? = null,
    val lastUserDynamic:String? = null,
): BaseDataBean()
