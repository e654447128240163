/*
 * Holds a cursor and an optional list of guardian entries. Each entry links a from-user and a
 * to-user with their avatars, nicknames and timestamps.
 */
package com.jalvivo.uniya.network.basbean

data class UserGuardiansBean(
        val cursor: Long = 0,
        val guardiansList: List<GuardianItem>? = null
) : BaseDataBean() {
    /**
     * Every field defaults to zero or an empty string, so an entry can be built with no arguments.
     */
    data class GuardianItem(
            val countDt: Long = 0,
            val createDt: Long = 0,
            val fromUserId: Long = 0,
            val guardianId: Long = 0,
            val guardianTitle: String = "",
            val isRelieve: Int = 0,
            val relieveUserId: Long = 0,
            val state: Int = 0,
            val toUserId: Long = 0,
            val updateDt: Long = 0,
            val fromAvatar: String = "",
            val fromNickName: String = "",
            val toAvatar: String = "",
            val toNickName: String = ""
    )
}
