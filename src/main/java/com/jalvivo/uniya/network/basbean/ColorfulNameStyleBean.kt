package com.jalvivo.uniya.network.basbean

/** 染色号风格 */
data class ColorfulNameStyleBean(
    val userId: Long? = null,
    val colorfulNameStyle: Int? = null
)
