package com.jalvivo.uniya.network.basbean

/**
 * 关系 (CP / 守护) 的可配置内容.
 */
data class RelationConfigBean(
    val cpEnabled: Boolean = true,
    val guardianEnabled: Boolean = true,
    val cpPrice: Int = 0,
    val guardianPrice: Int = 0,
    val cpGiftId: Long = 0L,
    val guardianGiftId: Long = 0L,
    val cpGiftName: String? = null,
    val cpGiftIcon: String? = null,
    val cpGiftSvga: String? = null,
    val guardianGiftName: String? = null,
    val guardianGiftIcon: String? = null,
    val guardianGiftSvga: String? = null,
    val guardianLimit: Int = 0,
    val inviteExpireHours: Int = 0,
    val titleMaxLength: Int = 12,
    val proclamationMaxLength: Int = 100,
    val levelThresholds: List<Long>? = null,
    val unbindCosts: List<Int>? = null,
) : BaseDataBean()
