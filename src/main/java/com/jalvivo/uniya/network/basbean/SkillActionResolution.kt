package com.jalvivo.uniya.network.basbean

internal data class SkillActionResolution(
    val success: Boolean,
    val errorCode: String?,
    val authoritativeSnapshot: SkillUpgradeBean?
)
