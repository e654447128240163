package com.jalvivo.uniya.network.basbean

/**
 * 房间列表返回结果
 */
data class LiveOnlineRoomPageBean (
    //下次查询起始
    val cursor: Long = 0,

    //下次房间列表是否从头开始(刷新操作)
    val cursorReset: Boolean = false,

    //房间列表信息
    val roomList: ArrayList<LiveOnlineRoomItemBean>? = null,
): BaseDataBean()
