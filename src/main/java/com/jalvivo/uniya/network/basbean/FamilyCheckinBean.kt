/*
 * Holds one check-in: id, creation time, group id and user id.
 */
package com.jalvivo.uniya.network.basbean

data class FamilyCheckinBean(
    val checkinId: Long = 0,
    val createDt: Long = 0,
    val groupId: String? = null,
    val userId: Long = 0
) :
    BaseDataBean()
