package com.jalvivo.uniya.network.basbean

/**
 * 解除关系结果
 */
data class RelationUnbindBean(
    val relationType: String? = null,
    val relationId: Long = 0L,
    val level: Int = 0,
    val cost: Int = 0,
    val ended: Boolean = false
) : BaseDataBean()
