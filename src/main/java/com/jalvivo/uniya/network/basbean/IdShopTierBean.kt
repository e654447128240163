package com.jalvivo.uniya.network.basbean

/** 档位 */
data class IdShopTierBean(
    val tier: String? = null,
    val fragmentPrice: Int? = null,
    val frameUrl: String? = null,
    val badgeUrl: String? = null,
) : BaseDataBean()
