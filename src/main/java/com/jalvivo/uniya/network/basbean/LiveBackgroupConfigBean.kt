/*
 * Bundles background items in mainList and tblList with room info, extending BaseDataBean.
 */
package com.jalvivo.uniya.network.basbean

data class LiveBackgroupConfigBean(
    val mainList: ArrayList<LiveBackgroupItemBean>? = null,
    val roomInfo: LiveBackgroupRoomInfoBean? = null,
    val tblList: ArrayList<LiveBackgroupItemBean>? = null,
) : BaseDataBean()
