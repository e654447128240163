package com.jalvivo.uniya.network.basbean

/**
 * 资格检测结果
 */
data class RelationEligibilityBean(
    val userId: Long = 0L,
    val friends: Boolean = false,
    val cpAllowed: Boolean = false,
    val cpErrorCode: String? = null,
    val guardianAllowed: Boolean = false,
    val guardianErrorCode: String? = null,
    val showEntry: Boolean = false,
    val cpPrice: Int = 0,
    val guardianPrice: Int = 0,
    val titleMaxLength: Int = 12
) : BaseDataBean()
