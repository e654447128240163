/*
 * Holds one skill record as an immutable value that extends BaseDataBean. Text fields default to
 * null and numeric fields default to zero, so a field left unset reads as null or 0.
 */
package com.jalvivo.uniya.network.basbean

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor on the JVM.
 */
data class SkillItem (
    val curLevel: Int = 0,
    val curRockValue: Long = 0L,
    val gradeId: Long = 0L,
    val gradeName: String? = null,
    val id: Long = 0L,
    val imgUrl: String? = null,
    val insertDt: Long = 0L,
    val localConsume: Long = 0L,
    val mp4Url: String? = null,
    val petId: Long = 0L,
    val skillDesc: String? = null,
    val skillId: Long = 0L,
    val skillTitle: String? = null,
    val skillType: Int = 0,
    val sumRockValue: Long = 0L,
    val svgaUrl: String? = null,
    val updateDt: Long = 0L,
    val userId: Long = 0L,
    val worldConsume: Long = 0L
) : BaseDataBean()
