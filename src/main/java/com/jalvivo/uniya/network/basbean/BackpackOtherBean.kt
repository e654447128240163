package com.jalvivo.uniya.network.basbean

/** 其他分类卡片扩展 */
data class BackpackOtherBean(
    val badgeText: String? = null,
    val subtitle: String? = null,
    val showCount: Boolean? = null,
    val obtainedAt: Long? = null,
    val detailRows: List<BackpackOtherDetailRowBean>? = null,
    val actions: List<BackpackOtherActionBean>? = null
) : BaseDataBean()
