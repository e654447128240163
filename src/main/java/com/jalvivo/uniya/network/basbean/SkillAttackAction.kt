package com.jalvivo.uniya.network.basbean

internal data class SkillAttackAction(
    val recordId: Long,
    val attackerUserId: Long
)
