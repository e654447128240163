package com.jalvivo.uniya.network.basbean

data class ShareMsgResponseBean(
    val cursor: Long = 0,
    val msgList: ArrayList<ShareMsgBean>? = null,
) : BaseDataBean()
