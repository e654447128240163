/*
 * Holds one gift's icon, id and name, extending BaseDataBean.
 */
package com.jalvivo.uniya.network.basbean

data class UserDetailGiftWallBean(
    val giftIcon: String? = null,
    val giftId: Long? = null,
    val giftName: String? = null
) : BaseDataBean()
