/*
 * Holds three room identifiers, each defaulting to an empty string.
 */
package com.jalvivo.uniya.network.basbean

data class RoomNativeAccessBean(
    val publicRoomId: String = "",
    val providerRoomId: String = "",
    val providerGroupId: String = ""
) : BaseDataBean()
