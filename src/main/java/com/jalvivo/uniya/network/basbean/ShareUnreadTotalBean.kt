package com.jalvivo.uniya.network.basbean

data class ShareUnreadTotalBean(
    val unreadTotal: Int = 0,
) : BaseDataBean()
