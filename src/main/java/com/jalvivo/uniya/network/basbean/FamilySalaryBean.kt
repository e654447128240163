/*
 * Holds a family's profile, level progress, weekly contribution figures, last week's settlement,
 * an estimate and a per-level salary table, with three nested data classes for the grouped parts.
 */
package com.jalvivo.uniya.network.basbean

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; absent
 * nullable fields stay null while numeric ones fall back to zero.
 */
data class FamilySalaryBean(
    val familyNumber: String? = null,
    val familyName: String? = null,
    val headPortrait: String? = null,
    val familyLevel: Int = 0,
    val createdAt: Long? = null,
    val memberCount: Int = 0,
    val maxMembers: Int = 0,
    val expAmount: Long = 0L,
    val currentLevelExp: Long = 0L,
    val nextLevelExp: Long? = null,
    val myRole: Int = 0,
    val familyWeekContribution: Long = 0L,
    val myWeekContribution: Long = 0L,
    val qualifiedContribution: Long = 0L,
    val qualifiedCount: Int = 0,
    val targetCount: Int = 0,
    val lastWeek: LastWeek? = null,
    val estimate: Estimate? = null,
    val levels: ArrayList<LevelSalary>? = null,
) : BaseDataBean() {

    /**
     * Groups the previous week's settlement fields, referenced from lastWeek.
     */
    data class LastWeek(
        val settlementId: Long = 0L,
        val weekKey: Int = 0,
        val salary: Long = 0L,
        val status: String? = null,
        val claimable: Boolean = false,
        val settledAt: Long = 0L,
    )

    /**
     * Groups the estimate fields, referenced from estimate.
     */
    data class Estimate(
        val salary: Long = 0L,
        val qualified: Boolean = false,
        val settleAt: Long = 0L,
    )

    /**
     * One entry of the levels list, pairing a level with its member cap, target count and three
     * role salaries.
     */
    data class LevelSalary(
        val level: Int = 0,
        val maxMembers: Int = 0,
        val targetCount: Int = 0,
        val ownerSalary: Long = 0L,
        val adminSalary: Long = 0L,
        val memberSalary: Long = 0L,
    )
}
