/*
 * One background option: id, type, two image URLs, title and vipLevel; numbers default to zero.
 */
package com.jalvivo.uniya.network.basbean

data class LiveBackgroupItemBean(
    val backgroupId: Int = 0,
    val bgType: Int = 0,
    val imgSUrl: String? = null,
    val imgUrl: String? = null,
    val title: String? = null,
    val vipLevel: Int = 0
)
