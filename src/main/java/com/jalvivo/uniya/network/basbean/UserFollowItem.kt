/*
 * Holds one follow relation plus the user's profile fields; Gson maps the JSON key avater onto
 * avatar, and every property has a default.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

data class UserFollowItem(
    val followExt: String = "",
    val followUserId: Long = 0,
    val insertDt: Long = 0,
    val lastShareDt: Long = 0,
    val state: Int = 0,
    val userId: Long = 0,
    @SerializedName("avater")
    val avatar: String = "",
    val nickName: String = "",
    val sex: Int = 0
) : BaseDataBean()
