/*
 * Describes one family member as a data class extending BaseDataBean: text and time fields are
 * nullable strings, while the ids, the experience amount and the isManager, isVice and state
 * integers default to 0.
 */
package com.jalvivo.uniya.network.basbean

data class FamilyMemberSearchBean(
    val avatar: String? = null,
    val createBy: String? = null,
    val createTime: String? = null,
    val expAmount: Long = 0,
    val familyId: Long = 0,
    val familyNumber: String? = null,
    val isManager: Int = 0,
    val isVice: Int = 0,
    val lastActiveDt: String? = null,
    val memberId: Long = 0,
    val nickName: String? = null,
    val state: Int = 0,
    val updateBy: String? = null,
    val updateTime: String? = null,
    val userId: Long = 0
) : BaseDataBean()
