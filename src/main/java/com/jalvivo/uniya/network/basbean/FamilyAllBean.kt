/*
 * Holds a cursor and an optional list of nested family records; every property has a default, so
 * any may be omitted.
 */
package com.jalvivo.uniya.network.basbean

/**
 * familyList defaults to null, not an empty list, so readers must check for null.
 */
data class FamilyAllBean(
    val cursor: Int = 0,

    val familyList: ArrayList<FamilyItemBean>? = null
) :
    BaseDataBean() {


    /**
     * Defaults are zero or null, so a zero here may mean the value was omitted.
     */
    data class FamilyItemBean(
        val createBy: String? = null,
        //创建时间
        val createDt: Long = 0,
        val curNum: Int = 0,
        val expAmount: Long = 0,
        val familyId: Int = 0,
        val familyName: String? = null,
        val familyNumber: String? = null,
        //所属群
        val providerGroupId: String? = null,
        val greeting: String? = null,
        //家族图标
        val headPortrait: String? = null,
        //是否申请
        val isApply: Int = 0,
        val isDel: Int = 0,
        val maxNum: Int = 0,
        val noticeTxt: String? = null,
        val ownUserId: Int = 0,
        val shaikhAmount: Int = 0,
        val updateBy: String? = null,
        val updateDt: Long = 0,
        val familyLevel: Int = 0,

        val joinMode: Int = 0,
        val weekActiveCount: Int = 0,

        ) : BaseDataBean()
}
