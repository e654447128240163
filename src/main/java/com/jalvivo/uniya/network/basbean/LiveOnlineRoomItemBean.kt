/*
 * Holds one online room's details as read-only properties, each with a default, so a room value
 * can be built from any subset of them.
 */
package com.jalvivo.uniya.network.basbean

/**
 * Equality, hashing, copy and toString use every property listed here. An omitted count reads as
 * zero, so a room built without onlineCount is indistinguishable from one holding 0. Only ownerSex
 * among the whole numbers is nullable, so null can mark it as absent. categoryArr is typed Any?,
 * so callers must check its type before use.
 */
data class LiveOnlineRoomItemBean(
    val backgroundUrl: String? = null,
    val bglistURL: String? = null,
    val categoryArr: Any? = null,
    val coverURL: String? = null,
    val createDt: Long = 0,
    val customInfo: String? = null,
    val isMessageDisabled: Boolean = false,
    val isPublicVisible: Boolean = false,
    val passwordProtected: Boolean = false,
    val isSeatEnabled: Boolean = false,
    val isUnlimitedRoomEnabled: Boolean = false,
    val maxMemberCount: Int = 0,
    val maxSeatCount: Int = 0,
    val onlineCount: Int = 0,
    val recommendScore: Double = 0.0,
    val interactionCount: Int = 0,
    val uniqueInteractorCount: Int = 0,
    val diamondAmount: Long = 0,
    val coinAmount: Long = 0,
    val notice: String? = null,
    val ownerPersonalId: String? = null,
    val ownerSex: Int? = null,
    val regionCountry: String? = null,
    val regionCountryUrl: String? = null,
    val gameUserList: List<Int>? = null,
    val gamePlayerCount: Int = 0,
    val roomCls: Int = 0,
    val roomName: String? = null,
    val publicRoomId: String? = null,
    val follow: Int = 0,
    val roomType: String? = null,
    val takeSeatMode: String? = null,
    val updateDt: Long = 0,
    val platformGameId: String? = null
)
