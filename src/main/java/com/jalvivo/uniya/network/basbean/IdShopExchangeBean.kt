package com.jalvivo.uniya.network.basbean

/** 兑换结果 */
data class IdShopExchangeBean(
    val poolId: Long? = null,
    val number: String? = null,
    val tier: String? = null,
    val paidFragments: Int? = null,
    val fragmentCount: Long? = null,
    val passBackpackId: Int? = null,
    val replayed: Boolean? = null,
    val fragmentPrice: Int? = null,
    /** 差额 */
    val shortfall: Long? = null,
) : BaseDataBean()
