/*
 * Holds one pet entry as a BaseDataBean data class; every property has a default, so callers can
 * construct it with no arguments.
 */
package com.jalvivo.uniya.network.basbean

/**
 * shapeLevel and the four asset fields are nullable, so absent values stay null instead of zero.
 */
data class UserPetListItem(
    val customPetName: String? = null,
    val exp: Int = 0,
    val hp: Int = 0,
    val isActive: Int = 0,
    val isFollow: Int = 0,
    val isSleep: Int = 0,
    val lastUpdName: String? = null,
    val level: Int = 0,
    val obtainTime: String? = null,
    val petCountry: String? = null,
    val petId: Int = 0,
    val petName: String? = null,
    val petType: String? = null,
    val placeIndex: Int = 0,
    val starLevel: Int = 0,
    val starName: String? = null,
    val upId: Int = 0,
    val shapeLevel: Int? = null,
    val assetUrl: String? = null,
    val assetVersion: String? = null,
    val assetSize: Long? = null,
    val sha256: String? = null
) : BaseDataBean()
