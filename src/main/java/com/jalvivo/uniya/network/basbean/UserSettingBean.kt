package com.jalvivo.uniya.network.basbean

/**
 * 房间用户设置信息
 *
 * @property userId 用户id
 * @property isChaos 是否开启麦位混位功能
 * @property chaosNum 当前混位麦已开总数
 * @property isRoomMute 是否被禁言
 * @property isRoomKick 是否被踢出房间
 * @property roomMuteEndDt 房间禁言结束时间
 * @property roomKickEndDt 踢出房间到期时间
 */
data class UserSettingBean(
    val chaosNum: Int = 0,
    val isChaos: Int = 0,
    val isRoomKick: Int = 0,
    val isRoomMute: Int = 0,
    val roomKickEndDt: Int = 0,
    val roomMuteEndDt: Int = 0,
    val userId: Int = 0
) : BaseDataBean()
