/*
 * Carries one user's room PK skill as a data class whose every field defaults to null or zero, so
 * it can be built with no arguments.
 */
package com.jalvivo.uniya.network.basbean

data class RoomPkUserSkillBean(
    val lastUseDt: String? = null,
    val levelVal: Int = 0,
    val localCoin: Int = 0,
    val localDiamond: Int = 0,
    val mp4Url: String? = null,
    val skillDesc: String? = null,
    val skillId: Int = 0,
    val skillLevel: Int = 0,
    val skillTitle: String? = null,
    val useNum: Int = 0,
    val useTotal: Int = 0,
    val userId: Long = 0L,
    val worldCoin: Int = 0,
    val worldDiamond: Int = 0
) : BaseDataBean()
