/*
 * Holds a Gson-parsed leaderboard home response: one publication batch with its generation time,
 * an optional country code, and a list of cards, each a LeaderboardQueryBean.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

/**
 * If the JSON has no cards key, cards stays an empty list.
 */
data class LeaderboardHomeBean(
    @SerializedName("publicationBatchId")
    val publicationBatchId: String = "",
    @SerializedName("generatedAt")
    val generatedAt: String = "",
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("cards")
    val cards: List<LeaderboardQueryBean> = emptyList()
)
