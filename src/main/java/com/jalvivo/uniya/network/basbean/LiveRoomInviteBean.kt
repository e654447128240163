/*
 * Holds a public room id, an Int status and a nullable toPersonalId.
 */
package com.jalvivo.uniya.network.basbean

data class LiveRoomInviteBean (
    val publicRoomId: String? = null,val status: Int = 0,val toPersonalId: String? = null
) : BaseDataBean()
