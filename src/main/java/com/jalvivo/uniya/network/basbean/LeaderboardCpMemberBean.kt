/*
 * Describes one element of a leaderboard entry's cpMembers list, with each property mapped by Gson
 * from the JSON key of the same name.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a field absent from the JSON keeps empty text, gender
 * "UNKNOWN" and style 0 rather than null.
 */
data class LeaderboardCpMemberBean(
    @SerializedName("displayId")
    val displayId: String = "",
    @SerializedName("nickName")
    val nickName: String = "",
    @SerializedName("avatarUrl")
    val avatarUrl: String = "",
    @SerializedName("countryCode")
    val countryCode: String = "",
    @SerializedName("countryFlagUrl")
    val countryFlagUrl: String = "",
    @SerializedName("gender")
    val gender: String = "UNKNOWN",
    @SerializedName("colorfulNameStyle")
    val colorfulNameStyle: Int = 0,
)
