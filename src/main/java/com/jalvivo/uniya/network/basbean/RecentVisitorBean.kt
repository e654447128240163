/*
 * Holds one page of recent visitors: a cursor value plus a nullable list of entries.
 */
package com.jalvivo.uniya.network.basbean

import java.util.ArrayList

data class RecentVisitorBean(
    val cursor: Int = 0,
    val userList: ArrayList<RecentVisitorItemBean>? = null
) : BaseDataBean() {
    /**
     * Each entry pairs the visitor's profile fields with the visited user's id.
     */
    data class RecentVisitorItemBean(
        val fromAvater: String? = null,
        val fromNickname: String? = null,
        val fromSex: Int = 0,
        val fromUserId: Int = 0,
        val insertDt: Long = 0,
        val lastUpdt: Long = 0,
        val toUserId: Int = 0
    )

}
