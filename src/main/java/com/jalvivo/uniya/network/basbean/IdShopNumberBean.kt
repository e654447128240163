package com.jalvivo.uniya.network.basbean

/** 号码 */
data class IdShopNumberBean(
    val poolId: Long? = null,
    val number: String? = null,
    val tier: String? = null,
    val fragmentPrice: Int? = null,
) : BaseDataBean()
