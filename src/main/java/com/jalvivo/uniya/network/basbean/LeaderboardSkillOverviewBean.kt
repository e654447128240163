/*
 * Models a leaderboard overview response. Gson maps it field by field, grouping query cards under
 * one publication batch, scope, country and period.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing JSON field reads as empty, while countryCode stays
 * null.
 */
data class LeaderboardSkillOverviewBean(
    @SerializedName("publicationBatchId")
    val publicationBatchId: String = "",
    @SerializedName("generatedAt")
    val generatedAt: String = "",
    @SerializedName("scope")
    val scope: String = "",
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("period")
    val period: String = "",
    @SerializedName("cards")
    val cards: List<LeaderboardQueryBean> = emptyList(),
)
