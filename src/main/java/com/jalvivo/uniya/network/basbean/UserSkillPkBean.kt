package com.jalvivo.uniya.network.basbean

/**
 * PK返回结果
 */
data class UserSkillPkBean(
    val result: Int = 0
) : BaseDataBean()
