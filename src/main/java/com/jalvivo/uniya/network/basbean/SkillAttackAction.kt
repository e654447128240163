package com.jalvivo.uniya.network.basbean

data class SkillAttackAction(
    val recordId: Long,
    val attackerUserId: Long
)
