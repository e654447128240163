/*
 * Mutable data class whose numbers default to zero, strings to null and effectEnabled to false, so
 * it can be built with no arguments.
 */
package com.jalvivo.uniya.network.basbean

data class petStarListItem(
    var attrMultiplier: Double = 0.0,
    var skillEffect: String? = null,
    var skillName: String? = null,
    var skillPercent: Double = 0.0,
    var starLevel: Int = 0,
    var skillId: Int = 0,
    var starName: String? = null,
    var effectCode: String? = null,
    var effectEnabled: Boolean = false
)
