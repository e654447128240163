/*
 * Carries a family's level, experience totals, today's contribution and an optional table of
 * per-level thresholds.
 */
package com.jalvivo.uniya.network.basbean

import java.util.ArrayList

data class FamilyLevelBean(
    val familyLevel: Int = 0,
    val expAmount: Long = 0L,
    val currentLevelExp: Long = 0L,
    val nextLevel: Int? = null,
    val nextLevelExp: Long? = null,
    val todayContribution: Long = 0L,
    val levels: ArrayList<LevelRow>? = null,
) : BaseDataBean() {
    /**
     * Row pairing a level's required experience with its member and admin caps.
     */
    data class LevelRow(
        val level: Int = 0,
        val requiredExp: Long = 0L,
        val maxMembers: Int = 0,
        val maxAdmins: Int = 0,
    )
}
