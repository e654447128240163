package com.jalvivo.uniya.network.basbean

import java.util.ArrayList

/**
 * 技能列表
 */
data class UserSkillBean(
    val cursor: Long = 0,
    val skillList: ArrayList<SkillItem>? = null
) : BaseDataBean()
