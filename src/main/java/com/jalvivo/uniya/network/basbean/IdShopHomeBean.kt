package com.jalvivo.uniya.network.basbean

/** ID 商店首页 */
data class IdShopHomeBean(
    val shopEnabled: Boolean? = null,
    val displayEnabled: Boolean? = null,
    val fragmentCount: Long? = null,
    val fragmentName: String? = null,
    val fragmentImage: String? = null,
    val recycleRatePercent: Int? = null,
    val tiers: List<IdShopTierBean>? = null,
) : BaseDataBean()
