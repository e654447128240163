package com.jalvivo.uniya.network.basbean

/** 其他分类卡片可点击动作 */
data class BackpackOtherActionBean(
    val action: String? = null,
    val text: String? = null,
    val style: String? = null,
    val confirmTitle: String? = null,
    val confirmText: String? = null,
    val confirmInput: String? = null,
    val confirmInputHint: String? = null
) : BaseDataBean()
