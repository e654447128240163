/*
 * Models one family record, from name, level and member limits to creation and update stamps, as a
 * BaseDataBean.
 */
package com.jalvivo.uniya.network.basbean

/**
 * All properties default to empty or zero, allowing no-argument construction.
 */
data class UserFamilyBean(
    val createBy: String = "",
    val createDt: Long = 0,
    val curNum: Int = 0,
    val expAmount: Long = 0,
    val familyLevel: Int = 0,
    val familyId: Long = 0,
    val familyName: String = "",
    val familyNumber: String = "",
    val providerGroupId: String = "",
    val greeting: String = "",
    val headPortrait: String = "",
    val isDel: Int = 0,
    val maxNum: Int = 0,
    val noticeTxt: String = "",
    val ownUserId: Long = 0,
    val shaikhAmount: Int = 0,
    val updateBy: String = "",
    val updateDt: Long = 0
) : BaseDataBean()
