/*
 * Holds a cursor and honorary items, with the list defaulting to empty.
 */
package com.jalvivo.uniya.network.basbean

data class UserHonoraryBean(
        val cursor: Long =0,
        val honoraryList: List<HonoraryItem> = emptyList()
) : BaseDataBean()
