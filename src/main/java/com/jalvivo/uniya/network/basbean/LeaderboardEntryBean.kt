/*
 * Models one leaderboard row: rank and score as numbers with matching display text, the gap to the
 * previous row, optional user, pet and cpMembers payloads, and a state string.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

/**
 * rank, gapToPrevious and gapText default to null, so a missing value stays distinct from a real
 * zero, while score falls back to 0L.
 */
data class LeaderboardEntryBean(
    @SerializedName("entityType")
    val entityType: String = "",
    @SerializedName("rank")
    val rank: Int? = null,
    @SerializedName("rankText")
    val rankText: String = "",
    @SerializedName("score")
    val score: Long = 0L,
    @SerializedName("scoreText")
    val scoreText: String = "",
    @SerializedName("gapToPrevious")
    val gapToPrevious: Long? = null,
    @SerializedName("gapText")
    val gapText: String? = null,
    @SerializedName("user")
    val user: LeaderboardPublicUserBean? = null,
    @SerializedName("pet")
    val pet: LeaderboardPetBean? = null,
    @SerializedName("cpMembers")
    val cpMembers: List<LeaderboardCpMemberBean>? = null,
    @SerializedName("state")
    val state: String? = null,
)
