/*
 * Read-only data class of seven fields, all defaulted (numbers to zero, remark to null) so it can
 * be built with no arguments.
 */
package com.jalvivo.uniya.network.basbean

data class diamondList(
    val createDt: Int = 0,
    val num: Int = 0,
    val optType: Int = 0,
    val recordId: Int = 0,
    val recordType: Int = 0,
    val remark: String? = null,
    val userId: Int = 0
)
