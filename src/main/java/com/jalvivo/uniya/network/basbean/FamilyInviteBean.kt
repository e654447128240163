package com.jalvivo.uniya.network.basbean

/**
 * @Description: 邀请加入工会bean
 */
data class FamilyInviteBean(
    val familyNumber: String? = null, //工会编号
    val result: Int = 0, //结果
    val toUserId: Long = 0 //userid
) : BaseDataBean()
