/*
 * Holds a cursor with a nullable list of member rows; each row carries profile fields, role flags
 * and activity timestamps for one family member.
 */
package com.jalvivo.uniya.network.basbean

import java.util.ArrayList

/**
 * 家族成员分页（列表 key 为 `memberList`）。
 */
data class FamilyMemberListBean(
    val cursor: Long = 0L,
    val memberList: ArrayList<MemberItem>? = null,
) : BaseDataBean() {

    /**
     * isManager, isVice and role are plain Ints; numbers default to zero and strings to null.
     */
    data class MemberItem(
        val avatar: String? = null,
        val createBy: String? = null,
        val createTime: Long = 0L,
        val expAmount: Long = 0L,
        val familyId: Long = 0L,
        val isManager: Int = 0,
        val isVice: Int = 0,
        val lastActiveDt: Long = 0L,
        val memberId: Long = 0L,
        val nickName: String? = null,
        val sex: Int = 0,
        val updateBy: String? = null,
        val updateTime: Long = 0L,
        val userId: Long = 0L,
        val personalId: String? = null,
        val role: Int = 0,
        val lastOnlineTime: Long = 0L,
    )
}
