/*
 * Carries a pet's display data from JSON: an optional name and icon URL, a numeric level and its
 * text form.
 */
package com.jalvivo.uniya.network.basbean

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave level at 0 and levelText empty.
 */
data class LeaderboardPetBean(
    @SerializedName("petName")
    val petName: String? = null,
    @SerializedName("petIconUrl")
    val petIconUrl: String? = null,
    @SerializedName("level")
    val level: Int = 0,
    @SerializedName("levelText")
    val levelText: String = ""
)
