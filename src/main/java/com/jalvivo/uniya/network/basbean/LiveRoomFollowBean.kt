/*
 * Pairs a nullable public room id with an Int status defaulting to zero.
 */
package com.jalvivo.uniya.network.basbean

data class LiveRoomFollowBean (
    val publicRoomId: String? = null,val status: Int = 0
) : BaseDataBean()
