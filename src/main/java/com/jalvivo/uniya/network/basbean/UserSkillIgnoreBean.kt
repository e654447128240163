package com.jalvivo.uniya.network.basbean

/**
 * 忽略技能
 */
data class UserSkillIgnoreBean(
    val success: Boolean = false
) : BaseDataBean()
