/*
 * Holds an optional display flag and an optional tier list.
 */
package com.jalvivo.uniya.network.basbean

data class IdShopTiersBean(
    val displayEnabled: Boolean? = null,
    val tiers: List<IdShopTierBean>? = null,
) : BaseDataBean()
