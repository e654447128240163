/*
 * Holds a family ranking result as a cursor, a member list and a separate myRang entry; each item
 * repeats the member fields with Long times, plus sex, personalId and rankIndex.
 */
package com.jalvivo.uniya.network.basbean

import java.util.ArrayList

data class FamilyRangBean(
    val cursor: Long = 0,
    val memberList: ArrayList<FamilyRangMemberItem>? = null,
    val myRang: FamilyRangMemberItem? = null
): BaseDataBean() {

    data class FamilyRangMemberItem(
        val avatar: String? = null,
        val createBy: String? = null,
        val createTime: Long = 0,
        val expAmount: Long = 0,
        val familyId: Long = 0,
        val isManager: Int = 0,
        val isVice: Int = 0,
        val lastActiveDt: Long = 0,
        val memberId: Long = 0,
        val nickName: String? = null,
        val sex: Int = 0,
        val updateBy: String? = null,
        val updateTime: Long = 0,
        val userId: Long = 0,
        val personalId: String? = null,
        val rankIndex: Int? = null
    )
}
