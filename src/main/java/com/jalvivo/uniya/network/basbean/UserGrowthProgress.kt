/*
 * Level progress snapshot; nextLevelThreshold is nullable, unlike every other property.
 */
package com.jalvivo.uniya.network.basbean

data class UserGrowthProgress(
    val level: Int,
    val value: Long,
    val nextLevelThreshold: Long?,
    val valueToNextLevel: Long,
    val maxLevel: Boolean
)
