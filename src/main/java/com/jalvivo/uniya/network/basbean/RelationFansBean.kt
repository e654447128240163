/*
 * Page fields default to page 1 with 20 items, and the fan list may be null rather than empty.
 */
package com.jalvivo.uniya.network.basbean

/**
 * 粉丝分页
 */
data class RelationFansBean(
    val total: Long = 0L,
    val pageNum: Int = 1,
    val pageSize: Int = 20,
    val list: List<Fan>? = null
) : BaseDataBean() {

    /**
     * One fan entry, where sex may be null and charm defaults to 0.
     */
    data class Fan(
        val userId: Long = 0L,
        val nickName: String? = null,
        val avatar: String? = null,
        val sex: Int? = null,
        val charm: Long = 0L
    )
}
