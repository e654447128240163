/*
 * Data class extending BaseDataBean whose every property has a default, so it can be constructed
 * with no arguments.
 */
package com.jalvivo.uniya.network.basbean

/**
 * The default for code is -1, while the other numeric properties default to zero.
 */
data class SkillPkBean(
    val code: Int = -1,
    val errorCode: String? = null,
    val banRoomVal: Int = 0,
    val chaosVal: Int = 0,
    val charmVal: Int = 0,
    val coinVal: Int = 0,
    val muteVal: Int = 0,
    val recordId: Long = 0L,
    val result: Int = 0,
    val effectStatus: String? = null,
    val sealVal: Int = 0,
    val skillEffect: Int = 0,
    val skillTitle: String = "",
    val resultDesc: String = "",
    val warVal: Int = 0
) : BaseDataBean()
