/*
 * Pairs wealth and charm UserGrowthProgress snapshots in one immutable value.
 */
package com.jalvivo.uniya.network.basbean

data class UserGrowthProjection(
    val wealth: UserGrowthProgress,
    val charm: UserGrowthProgress
)
