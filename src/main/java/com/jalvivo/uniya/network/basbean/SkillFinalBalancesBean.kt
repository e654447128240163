/*
 * Carries four nullable balances, each defaulting to null, with no logic.
 */
package com.jalvivo.uniya.network.basbean

data class SkillFinalBalancesBean(
    val greenCrystal: Int? = null,
    val purpleCrystal: Int? = null,
    val coin: Long? = null,
    val diamond: Long? = null,
)
