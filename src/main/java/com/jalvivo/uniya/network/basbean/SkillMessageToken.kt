/*
 * One named token of a skill message, with optional number and unit.
 */
package com.jalvivo.uniya.network.basbean

data class SkillMessageToken(
    val name: String = "",
    val kind: String = "",
    val text: String = "",
    val numberValue: Int? = null,
    val unit: String = ""
)
