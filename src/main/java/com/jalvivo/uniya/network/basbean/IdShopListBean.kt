package com.jalvivo.uniya.network.basbean

/** 一页号码 */
data class IdShopListBean(
    val numbers: List<IdShopNumberBean>? = null,
    val remaining: Long? = null,
    val cursor: Int? = null,
) : BaseDataBean()
