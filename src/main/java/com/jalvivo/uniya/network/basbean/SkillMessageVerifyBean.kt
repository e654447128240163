/*
 * Response payload carrying a string-keyed message map, empty by default.
 */
package com.jalvivo.uniya.network.basbean

data class SkillMessageVerifyBean(
    val messages: Map<String, String> = emptyMap()
) : com.jalvivo.uniya.network.basbean.BaseDataBean()
