/*
 * Holds a color, a gift id and two counts; every field is nullable and defaults to null.
 */
package com.jalvivo.uniya.network.basbean

data class UserRoseMarkBean(
    val color: String? = null,
    val giftId: Long? = null,
    val receivedNum: Int? = null,
    val lightUpNum: Int? = null
):BaseDataBean()
