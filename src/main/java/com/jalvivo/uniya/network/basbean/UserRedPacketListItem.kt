/*
 * Carries a list of diamondList entries with an Int cursor; both have defaults.
 */
package com.jalvivo.uniya.network.basbean

data class UserRedPacketListItem(
    val cursor: Int=0,
    val redPacketList: List<diamondList>? = null,
): BaseDataBean()
