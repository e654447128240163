/*
 * Holds a nullable list of diamondList items with a cursor defaulting to zero.
 */
package com.jalvivo.uniya.network.basbean

data class UserDiamondListItem(
    val cursor: Int = 0,
    val diamondList: List<diamondList>? = null
) : BaseDataBean()
