/*
 * Holds a page of medal items with a Long cursor; configList defaults to empty, not null.
 */
package com.jalvivo.uniya.network.basbean

data class MedalCatalogPageBean(
    val cursor: Long = 0L,
    val configList: List<MedalItem> = emptyList(),
) : BaseDataBean()
