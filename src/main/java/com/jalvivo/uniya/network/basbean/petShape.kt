/*
 * Mutable data class of four Int fields, each defaulting to zero.
 */
package com.jalvivo.uniya.network.basbean

data class petShape(
    var maxLevel: Int = 0,
    var minLevel: Int = 0,
    var petId: Int = 0,
    var shapeId: Int = 0
)
