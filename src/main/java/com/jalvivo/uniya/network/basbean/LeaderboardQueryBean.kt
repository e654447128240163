/*
 * Models one leaderboard snapshot: its publication batch, period bounds, scope, category and
 * optional skill type, a list of entries, and an optional entry for the current user.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * absent keys keep these defaults. self, countryCode and skillType stay null, and entries stays
 * empty. Timestamps and period bounds are kept as raw strings, and nothing here parses them.
 */
data class LeaderboardQueryBean(
    @SerializedName("snapshotId")
    val snapshotId: String = "",
    @SerializedName("publicationBatchId")
    val publicationBatchId: String = "",
    @SerializedName("generatedAt")
    val generatedAt: String = "",
    @SerializedName("periodStart")
    val periodStart: String = "",
    @SerializedName("periodEnd")
    val periodEnd: String = "",
    @SerializedName("scope")
    val scope: String = "",
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("period")
    val period: String = "",
    @SerializedName("category")
    val category: String = "",
    @SerializedName("skillType")
    val skillType: String? = null,
    @SerializedName("dataState")
    val dataState: String = "",
    @SerializedName("stale")
    val stale: Boolean = false,
    @SerializedName("entries")
    val entries: List<LeaderboardEntryBean> = emptyList(),
    @SerializedName("self")
    val self: LeaderboardEntryBean? = null
)
