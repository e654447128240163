package com.jalvivo.uniya.network.basbean

/**
 * 可获取荣誉分页项。
 */
data class HonoraryConfigItem(
    val id: Int = 0,
    val honoraryTitle: String = "",
    val imgUrl: String = "",
    val animationUrl: String = "",
    val getWay: String = "",
    val sort: Int = 0,
    val state: Int = 0
) : BaseDataBean()
