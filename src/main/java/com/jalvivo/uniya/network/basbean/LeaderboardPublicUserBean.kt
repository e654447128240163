/*
 * Describes the public profile shown for a leaderboard user, mapped by Gson from JSON keys of the
 * same names.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

/**
 * When a key is absent, each string stays empty and colorfulNameStyle stays 0.
 */
data class LeaderboardPublicUserBean(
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
    @SerializedName("colorfulNameStyle")
    val colorfulNameStyle: Int = 0
)
