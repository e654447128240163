/*
 * Holds one family record's details, such as member counts, amounts, level, join mode and the
 * current user's role, in a data class that extends BaseDataBean and so gets value-based equals,
 * hashCode, copy and toString.
 */
package com.jalvivo.uniya.network.basbean

/**
 * Every parameter has a default, so an instance can be built with no arguments; numbers default to
 * 0 and strings to null, except myRole, which starts at -1, and nextLevelExp, which starts at
 * null.
 */
data class FamilyDetailBean(
    val createBy: String? = null,
    val createDt: String? = null,
    val curNum: Int = 0,
    val expAmount: Long = 0,
    val familyId: Int = 0,
    val familyName: String? = null,
    val familyNumber: String? = null,
    val providerGroupId: String? = null,
    val greeting: String? = null,
    val headPortrait: String? = null,
    val isApply: Int = 0,
    val isDel: Int = 0,
    val maxNum: Int = 0,
    val noticeTxt: String? = null,
    val ownUserId: Int = 0,
    val shaikhAmount: Int = 0,
    val updateBy: String? = null,
    val updateDt: String? = null,
    val introduce: String? = null,        // 公会宣言/简介
    val familyLevel: Int = 0,             // 工会等级
    val joinMode: Int = 0,                // 加入模式
    val adminLimit: Int = 0,
    val myRole: Int = -1,                 // 当前用户在该工会角色
    val todayContribution: Long = 0,      // 今日成员贡献值
    val todayCheckinCount: Int = 0,       // 今日打卡人数
    val activeCount: Int = 0,
    val nextLevelExp: Long? = null        // 下一级经验门槛
) : BaseDataBean()
