package com.jalvivo.uniya.network.basbean

/**
 * 单个勋章。
 */
data class MedalItem(
    val antUrl: String? = null,
    /** 勋章分类 */
    val category: Int = 0,
    val dataId: Long = 0,
    /** 勋章图片 URL */
    val imgUrl: String? = null,
    val insertDt: Long? = null,
    val isShow: Int = 0,
    val medalId: Int = 0,
    /** 勋章名称 */
    val medalTitle: String? = null,
    val userId: Long = 0,
    val seriesCode: String? = null,
    /** 阶梯内顺序 */
    val tierOrder: Int = 0,
    val tierLabel: String? = null,
    val metricCode: String? = null,
    val thresholdValue: Long = 0,
    val thresholdUnit: String? = null,
    val medalDesc: String? = null,
    /** "如何获得"介绍文字 */
    val acquireDesc: String? = null,
    /** 未解锁时的图标 URL */
    val lockedImgUrl: String? = null,
    val sortOrder: Int = 0,
    val releasePhase: String? = null,
    val autoUnlock: Int = 0,
    /** 是否已解锁 */
    val unlocked: Boolean = false,
    /** 当前用户是否佩戴中 */
    val worn: Boolean = false,
    val acquiredAt: Long? = null,
    /** 进度值 */
    val currentValue: Long? = null
) : BaseDataBean()
