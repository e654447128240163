package com.jalvivo.uniya.network.basbean

/** 说明内容 */
data class IdShopHelpBean(
    val content: String? = null,
) : BaseDataBean()
