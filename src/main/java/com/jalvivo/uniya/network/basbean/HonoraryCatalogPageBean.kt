/*
 * Pairs a cursor, default 0, with a list of HonoraryConfigItem entries that defaults to empty.
 */
package com.jalvivo.uniya.network.basbean

data class HonoraryCatalogPageBean(
    val cursor: Long = 0,
    val configList: List<HonoraryConfigItem> = emptyList()
) : BaseDataBean()
