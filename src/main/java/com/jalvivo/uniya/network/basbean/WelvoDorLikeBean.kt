package com.jalvivo.uniya.network.basbean

/**
 * Like 响应。
 */
data class WelvoDorLikeBean(
    val userId: Long = 0L,
    val sent: Boolean = false,
    val liked: Boolean = false
) : BaseDataBean()
