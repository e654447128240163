/*
 * Holds a medal category's Int value, code and name, defaulting to zero or empty.
 */
package com.jalvivo.uniya.network.basbean

data class MedalCategoryBean(
    val category: Int = 0,
    val categoryCode: String = "",
    val categoryName: String = "",
) : BaseDataBean()
