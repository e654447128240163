/*
 * Holds a room's presence state: counts and status codes default to zero, while revision,
 * restriction, heartbeat and game fields stay nullable.
 */
package com.jalvivo.uniya.network.basbean

data class RoomPresenceBean(
    val onlineCount: Int = 0,
    val voiceStatus: Int = 0,
    val ownerOnline: Int = 0,
    val voiceSessionEpoch: Long = 0L,
    val stateRevision: Long? = null,
    val restrictionType: String? = null,
    val restrictionEndAtEpochSecond: Long? = null,
    val heartbeatIntervalSeconds: Int? = null,
    val platformGameId: String? = null
) : BaseDataBean()
