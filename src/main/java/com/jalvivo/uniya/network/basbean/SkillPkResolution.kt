/*
 * Carries a success flag with a result and an error code, both nullable.
 */
package com.jalvivo.uniya.network.basbean

data class SkillPkResolution(
    val success: Boolean,
    val result: Int?,
    val errorCode: String?
)
