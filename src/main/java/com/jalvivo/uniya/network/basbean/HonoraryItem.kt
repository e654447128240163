/*
 * Holds one honorary's id, title, image and animation URLs, isUse and expireDt; every field is
 * non-null with a default.
 */
package com.jalvivo.uniya.network.basbean

data class HonoraryItem(
    val honoraryId: Int = 0,
    val honoraryTitle: String = "",
    val imgUrl: String = "",
    val animationUrl: String = "",
    val isUse: Int = 0,
    val expireDt: Long = 0,
) : BaseDataBean()
