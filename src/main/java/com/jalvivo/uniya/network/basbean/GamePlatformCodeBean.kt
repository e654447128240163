package com.jalvivo.uniya.network.basbean

/**
 * 游戏平台授权码响应。
 */
data class GamePlatformCodeBean(
    val code: String? = null,
    val expiresIn: Int = 0,
    val appId: String? = null,
    val playUrl: String? = null
) : BaseDataBean()
