package com.jalvivo.uniya.network.basbean

/**
 * 在线状态
 */
data class OnlineStatusBean(
    val onlineState: Int = 0,   //在线状态
    val userId: Int = 0         //用户ID
): BaseDataBean()
