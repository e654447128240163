package com.jalvivo.uniya.network.basbean

/**
 * 游戏平台目录的一个游戏条目。
 */
data class GamePlatformGameBean(
    val provider: String? = null,
    val gameId: String? = null,
    val gameName: String? = null,
    val gameIcon: String? = null,
    val gameUrl: String? = null
) : BaseDataBean()
