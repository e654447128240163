/*
 * One page of coin entries with a cursor; the list may be null.
 */
package com.jalvivo.uniya.network.basbean

data class UserCoinListItem(
    val cursor: Int = 0,
    val coinList: List<diamondList>? = null
) : BaseDataBean()
